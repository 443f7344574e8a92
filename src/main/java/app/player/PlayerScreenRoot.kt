/*
 * Builds the app's top-level screen by creating each piece of screen state once and handing the
 * same state objects to HomeScreen, MovieLoader, CategoryLoader and BackHandler, so a write by any
 * of them is seen by all. Home data arrives through loadHome, which fills those states through a
 * fixed sequence of network calls and then reads downloads and saved ids from the device.
 * Alongside sit the full-screen states shown instead of the home (splash, forced update,
 * maintenance), small banners, an update dialog and the bottom tab bar. Boolean and Int getters
 * and setters let the Java actions work on states typed as MutableState<*>. The file-level
 * annotations merge these top-level functions with the theme constants into one Java class,
 * PlayerScreenKt.
 */
@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.compose.BackHandler as SystemBackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.unity.UnityAdsManager
import app.privatedownload.PrivateDownload
import app.privatedownload.PrivateDownloadStore
import coil.compose.AsyncImage
import com.garlerex.app.MainActivity
import com.garlerex.app.data.Api
import com.garlerex.app.data.Category
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesDetails
import com.garlerex.app.data.SportsChannel
import com.garlerex.app.data.SportsEvent
import com.garlerex.app.data.Stream
import com.garlerex.app.data.UserRequest
import kotlinx.coroutines.delay

/**
 * The root composable: owns every screen state, loads the home data once and renders HomeScreen. System Back
 * closes one layer at a time (BackHandler kind 0).
 */
@Composable
fun SportsEventScreen(activity: Activity) {
    // The cast throws ClassCastException unless the hosting activity is a MainActivity. The ads
    // manager, coroutine scope, preferences and device id all come from it.
    val main = activity as MainActivity
    // The ads manager goes to HomeScreen, MovieLoader and BackHandler under the local name
    // repository.
    val repository = main.adManager
    val scope = main.scope
    val deviceId = main.deviceId
    // Each state is kept by remember, so recompositions keep its value. The values are not saved
    // across activity recreation, because plain remember does not survive it. isBusy starts true,
    // before any data has loaded.
    val isBusy = remember { mutableStateOf(true) }
    val appConfig = remember { mutableStateOf(emptyMap<String, String>()) }
    val liveEvent = remember { mutableStateOf<PlayerSession?>(null) }
    val sportsEvent = remember { mutableStateOf<SportsEvent?>(null) }
    val favoriteIds = remember { mutableStateOf(emptySet<String>()) }
    val playingUrl = remember { mutableStateOf<String?>(null) }
    val series = remember { mutableStateOf<Series?>(null) }
    val seriesDetails = remember { mutableStateOf<SeriesDetails?>(null) }
    val seriesLoading = remember { mutableStateOf(false) }
    val sourceOptions = remember { mutableStateOf(emptyList<Stream>()) }
    val pendingTitle = remember { mutableStateOf("") }
    val movie = remember { mutableStateOf<Movie?>(null) }
    val recentlyWatched = remember { mutableStateOf(emptyList<Movie>()) }
    val watchlist = remember { mutableStateOf(emptyList<Movie>()) }
    val categorySlug = remember { mutableStateOf<String?>(null) }
    val categories = remember { mutableStateOf(emptyList<Category>()) }
    val categoryMovies = remember { mutableStateOf(emptyList<Movie>()) }
    val categorySeries = remember { mutableStateOf(emptyList<Series>()) }
    val categoryLoading = remember { mutableStateOf(false) }
    val showBrowse = remember { mutableStateOf(false) }
    val browseItems = remember { mutableStateOf(emptyList<NotificationItem>()) }
    val browsePage = remember { mutableIntStateOf(0) }
    val browseLoading = remember { mutableStateOf(false) }
    val trendingMovies = remember { mutableStateOf(emptyList<Movie>()) }
    val trendingSeries = remember { mutableStateOf(emptyList<Series>()) }
    val trendingLoading = remember { mutableStateOf(false) }
    val showMovies = remember { mutableStateOf(false) }
    val movies = remember { mutableStateOf(emptyList<Movie>()) }
    val showAdult = remember { mutableStateOf(false) }
    val adultMovies = remember { mutableStateOf(emptyList<Movie>()) }
    val showAnime = remember { mutableStateOf(false) }
    val animeMovies = remember { mutableStateOf(emptyList<Movie>()) }
    val showSeries = remember { mutableStateOf(false) }
    val seriesList = remember { mutableStateOf(emptyList<Series>()) }
    val showCategories = remember { mutableStateOf(false) }
    val showSearch = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val searchResults = remember { mutableStateOf(emptyList<Movie>()) }
    val searchLoading = remember { mutableStateOf(false) }
    // Index 0 is Home, following the order of tabs below. Any other index also enables the system
    // Back callback.
    val selectedTab = remember { mutableIntStateOf(0) }
    val sportsEvents = remember { mutableStateOf(emptyList<SportsEvent>()) }
    // Unlike the other loading flags, this one starts true. Only loadHome clears it, right after
    // the sports list is set, so a call that throws before then leaves it true.
    val sportsLoading = remember { mutableStateOf(true) }
    val liveChannels = remember { mutableStateOf(emptyList<SportsChannel>()) }
    val showSports = remember { mutableStateOf(false) }
    val downloads = remember { mutableStateOf(emptyList<PrivateDownload>()) }
    val message = remember { mutableStateOf<String?>(null) }
    val updateDismissed = remember { mutableStateOf(false) }

    // HomeScreen is built once and holds the state objects rather than their values, so it sees
    // current values without being rebuilt. The arguments are positional and must follow the
    // constructor's order.
    val home = remember {
        HomeScreen(
            activity, repository, main.preferences, scope, isBusy, appConfig, liveEvent, sportsEvent, favoriteIds,
            playingUrl, series, seriesDetails, seriesLoading, sourceOptions, pendingTitle, movie, deviceId,
            recentlyWatched, watchlist, categorySlug, categories, categoryMovies, categorySeries, categoryLoading,
            showBrowse, browseItems, browsePage, browseLoading, trendingMovies, trendingSeries, trendingLoading,
            showMovies, movies, showAdult, adultMovies, showAnime, animeMovies, showSeries, seriesList,
            showCategories, showSearch, searchQuery, searchResults, searchLoading, selectedTab, sportsEvents,
            sportsLoading, liveChannels, showSports, downloads, message, updateDismissed,
        )
    }
    // Keyed on Unit, this runs once when the root enters composition and is cancelled if it
    // leaves. MovieLoader runs with the effect's CoroutineScope as its receiver.
    LaunchedEffect(Unit) {
        MovieLoader(
            repository, activity, deviceId, appConfig, trendingMovies, trendingSeries, movies, seriesList,
            adultMovies, animeMovies, categories, sportsEvents, sportsLoading, liveChannels, watchlist,
            recentlyWatched, browseItems, downloads, favoriteIds, browsePage, message, isBusy,
        ).invoke(this)
    }
    // A category picked from the categories list only sets the slug; its page loads here. One opened from the
    // home (DetailsClickHandler kind 1) is already loading.
    LaunchedEffect(categorySlug.value) {
        // The effect restarts whenever the slug changes. A null slug means no category page is
        // open, so nothing loads.
        val slug = categorySlug.value
        if (slug != null && !categoryLoading.value) {
            // The flag is raised before the load starts. The same check then skips a slug set
            // while a load is under way. CategoryLoader receives the flag together with the two
            // lists it fills.
            categoryLoading.value = true
            CategoryLoader(slug, categoryMovies, categorySeries, categoryLoading).load(this)
        }
    }
    // Built once from the same states as the home, so the handler sees whichever layers are open
    // at the moment Back is pressed.
    val onBack = remember {
        BackHandler(
            liveEvent, repository, activity, showBrowse, sportsEvent, series, seriesDetails, movie, categorySlug,
            showMovies, showAdult, showAnime, showSeries, showCategories, showSearch, selectedTab,
        )
    }
    // The callback is enabled only while at least one of the listed layers is open or a tab other
    // than Home is selected. Otherwise it is disabled, and Back falls through to the activity's
    // default handling.
    SystemBackHandler(
        enabled = liveEvent.value != null || showBrowse.value || sportsEvent.value != null || series.value != null ||
            movie.value != null || categorySlug.value != null || showMovies.value || showAdult.value ||
            showAnime.value || showSeries.value || showCategories.value || showSearch.value || selectedTab.intValue != 0,
    ) { onBack.invoke() }
    // The theme wraps the whole home, so its dark colour scheme applies to everything drawn
    // beneath it.
    GarleRexTheme { home.HomeScreen() }
}

/**
 * Loads everything the home needs, in order: config (which also sets up the ads manager), device registration,
 * the home lists, series, sports, channels, the device's watchlist, history and notifications, and the local
 * downloads and saved sports events. Any failed call throws to MovieLoader, which shows the error.
 */
suspend fun loadHome(
    adManager: UnityAdsManager,
    activity: Activity,
    deviceId: String,
    appConfig: MutableState<Map<String, String>>,
    trendingMovies: MutableState<List<Movie>>,
    trendingSeries: MutableState<List<Series>>,
    movies: MutableState<List<Movie>>,
    seriesList: MutableState<List<Series>>,
    adultMovies: MutableState<List<Movie>>,
    animeMovies: MutableState<List<Movie>>,
    categories: MutableState<List<Category>>,
    sportsEvents: MutableState<List<SportsEvent>>,
    sportsLoading: MutableState<Boolean>,
    liveChannels: MutableState<List<SportsChannel>>,
    watchlist: MutableState<List<Movie>>,
    recentlyWatched: MutableState<List<Movie>>,
    notifications: MutableState<List<NotificationItem>>,
    downloads: MutableState<List<PrivateDownload>>,
    favoriteIds: MutableState<Set<String>>,
    unreadCount: MutableIntState,
) {
    // The calls run one after another in this suspend function, each waiting for the previous one.
    // The first call that throws stops all later ones, and the states they would fill keep their
    // earlier values.
    val service = Api.service
    val config = service.config()
    // The config is stored before it reaches the ads manager. applyConfig runs before initialize,
    // so the ads setup starts with the fetched settings.
    appConfig.value = config
    adManager.applyConfig(config)
    adManager.initialize(activity)
    // Registers the device id, with an empty second field, before any of the per-device requests
    // below.
    service.register(UserRequest(deviceId, ""))
    val home = service.home()
    // The hero carousel shows the featured movies and series.
    trendingMovies.value = home.featured
    trendingSeries.value = home.featured_series
    movies.value = home.latest
    categories.value = home.categories
    // The adult and anime lists are derived locally from the latest list, not fetched. For
    // example, a genre of "Drama, Anime" lands in animeMovies.
    adultMovies.value = home.latest.filter { isGenre(it, "18+", "adult") }
    animeMovies.value = home.latest.filter { isGenre(it, "anime") }
    seriesList.value = service.series().series
    sportsEvents.value = service.sports().sports
    // Cleared as soon as the sports list is in, before the remaining calls.
    sportsLoading.value = false
    liveChannels.value = service.channels().channels
    watchlist.value = service.watchlist(deviceId).movies
    recentlyWatched.value = service.history(deviceId).movies
    // The unread count arrives in the same response as the notifications and is written to the
    // state's intValue.
    val inbox = service.notifications(deviceId)
    notifications.value = inbox.notifications
    unreadCount.intValue = inbox.unread_count
    // Read from device storage after all the network calls have succeeded.
    downloads.value = PrivateDownloadStore.getDownloads(activity)
    // Saved ids come from the app's private preferences. orEmpty covers a null result, and toSet
    // copies the set, since the instance getStringSet returns must not be modified.
    favoriteIds.value = activity.getSharedPreferences("garlerex_prefs", Context.MODE_PRIVATE)
        .getStringSet("saved_ids", emptySet()).orEmpty().toSet()
}

/**
 * True when any name occurs in the genre, ignoring case; a null genre never matches. For example,
 * genre "ADULT drama" with names "18+" and "adult" matches on "adult".
 */
private fun isGenre(movie: Movie, vararg names: String) =
    names.any { movie.genre?.contains(it, ignoreCase = true) == true }

/** The installed version code. */
private fun versionCode(activity: Activity): Long {
    // longVersionCode exists from API 28 (P). Below that, the deprecated int versionCode is
    // widened to Long.
    val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else {
        @Suppress("DEPRECATION")
        info.versionCode.toLong()
    }
}

/** A forced update: force_update is "1" and the installed version is below min_version_code (or no minimum is given). */
fun isForceUpdateRequired(activity: Activity, config: Map<String, String>): Boolean {
    // Only the exact string "1" turns the check on. A missing or non-numeric min_version_code
    // forces the update for every install. Otherwise, installed 41 against a minimum of 42 gives
    // true, and 42 against 42 gives false.
    if (config["force_update"] != "1") return false
    val minimum = config["min_version_code"]?.toLongOrNull() ?: return true
    return versionCode(activity) < minimum
}

/** Splash: the logo and the app name over a spinner. */
@Composable
fun showLoadingState(logoUrl: String, appName: String) {
    Column(
        Modifier.fillMaxSize().background(BackgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A blank url skips the image, but the spacers stay, so the name and spinner remain
        // centred.
        if (logoUrl.isNotBlank()) drawResourceImage(logoUrl, appName, 96)
        Spacer(Modifier.height(16.dp))
        Text(appName, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        CircularProgressIndicator(color = AccentColor)
    }
}

/**
 * Second name for the same splash. Both names render identical content.
 */
@Composable
fun SplashScreen(logoUrl: String, appName: String) = showLoadingState(logoUrl, appName)

/** The logo image at [size] dp. */
@Composable
fun drawResourceImage(url: String, description: String, size: Int) {
    // Sizing comes before the clip, so the image fills a size-by-size dp square with 10dp rounded
    // corners while Coil loads it.
    AsyncImage(url, description, Modifier.size(size.dp).clip(RoundedCornerShape(10.dp)))
}

/** Forced update: blocks the app and offers only the update link. */
@Composable
fun showUpdateRequiredScreen(appName: String, updateUrl: String, activity: Activity) {
    Column(
        Modifier.fillMaxSize().background(BackgroundColor).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Filled.SystemUpdate, null, Modifier.size(64.dp), AccentColor)
        Spacer(Modifier.height(16.dp))
        Text("Update required", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(
            "This version of $appName is no longer supported. Please update to continue.",
            Modifier.padding(top = 8.dp, bottom = 24.dp),
            color = SecondaryTextColor,
            textAlign = TextAlign.Center,
        )
        // Remembered with activity and updateUrl as keys, so a new url builds a new DispatchAction
        // (kind 0) while other recompositions reuse the old one.
        val onUpdate = remember(activity, updateUrl) { DispatchAction(0, updateUrl, activity) }
        // The button's label is drawn by SportsScreenLambdas.updateAppButton, called with null.
        Button(
            onClick = onUpdate,
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.White),
            content = { SportsScreenLambdas.updateAppButton(null) },
        )
    }
}

@Composable
fun ForceUpdateScreen(appName: String, updateUrl: String, activity: Activity) =
    showUpdateRequiredScreen(appName, updateUrl, activity)

/** An icon over a title, filling the screen. */
@Composable
fun showMaintenanceScreen(icon: ImageVector, title: String) {
    Column(
        Modifier.fillMaxSize().background(BackgroundColor).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, Modifier.size(64.dp), AccentColor)
        Spacer(Modifier.height(16.dp))
        Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // The one-argument showLabel adds the fixed secondary line beneath the title.
        showLabel("We are improving things. Please check back soon.")
    }
}

/** Maintenance mode for [appName]. */
@Composable
fun showBuildIcon(appName: String) = showMaintenanceScreen(Icons.Filled.Build, "$appName is under maintenance")

/**
 * Forwards to showBuildIcon(appName), which chooses the build icon and the title text.
 */
@Composable
fun MaintenanceScreen(appName: String) = showBuildIcon(appName)

/** A build icon beside [text], the whole row clickable. */
@Composable
fun showBuildIcon(text: String, onClick: () -> Unit) {
    // onClick is attached to the IconButton only. The Text beside it has no click handler.
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) { Icon(Icons.Filled.Build, text, tint = AccentColor) }
        Text(text, color = Color.White)
    }
}

/** A centred secondary label. */
@Composable
fun showLabel(text: String) {
    // The top padding of 8dp separates the label from the title above it.
    Text(text, Modifier.padding(top = 8.dp), color = SecondaryTextColor, textAlign = TextAlign.Center)
}

/** A message row with a close button that calls [onDismiss]. */
@Composable
fun showLabel(text: String, onDismiss: () -> Unit) {
    // Modifier order matters. The 14dp horizontal padding sits outside the clip and background,
    // while the 16dp start padding sits inside them, so the text begins 16dp into the rounded
    // banner.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 14.dp).clip(RoundedCornerShape(14.dp))
            .background(BannerBackground).padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width left over, keeping the close button at the end.
        Text(text, Modifier.weight(1f), color = Color.White, fontSize = 13.sp)
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, "Dismiss", tint = SecondaryTextColor) }
    }
}

/**
 * Second name for the two-argument showLabel.
 */
@Composable
fun drawLabel(text: String, onDismiss: () -> Unit) = showLabel(text, onDismiss)

/** The optional update dialog: "Update Now" and "Later". */
@Composable
fun UpdatePrompt(title: String, message: String, onUpdate: () -> Unit, onDismiss: () -> Unit) {
    // Both buttons come from ActionButtonLambda, kind 0 for update and kind 1 for dismiss, invoked
    // directly with currentComposer. Tapping outside the dialog calls the same onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ActionButtonLambda(onUpdate, 0).invoke(currentComposer, 0) },
        dismissButton = { ActionButtonLambda(onDismiss, 1).invoke(currentComposer, 0) },
        title = { Text(title) },
        text = { Text(message) },
        containerColor = SurfaceColor,
        titleContentColor = Color.White,
        textContentColor = TextSecondaryColor,
    )
}

/**
 * The bottom message banner. It shows the message with the "VIEW DOWNLOADS" action (openDownloads) and clears
 * itself after a few seconds.
 */
@Composable
fun AnimatedVisibilityScope.MessageBanner(
    movie: MutableState<*>,
    series: MutableState<*>,
    sportsEvent: MutableState<*>,
    seriesDetails: MutableState<*>,
    categorySlug: MutableState<*>,
    showCategories: MutableState<*>,
    showMovies: MutableState<*>,
    showAdult: MutableState<*>,
    showAnime: MutableState<*>,
    showSeries: MutableState<*>,
    showBrowse: MutableState<*>,
    showSearch: MutableState<*>,
    message: MutableState<String?>,
    downloads: MutableState<*>,
    selectedTab: MutableIntState,
    activity: Activity,
) {
    // The effect is keyed on the text, so a new message cancels the old timer and starts a fresh
    // 5-second one.
    val text = message.value
    LaunchedEffect(text) {
        if (text != null) {
            delay(5_000)
            // Clears the message only if it still holds this text, leaving any newer message
            // untouched.
            if (message.value == text) message.value = null
        }
    }
    // DownloadDoneBanner receives the same states, in the same order as openDownloads takes them.
    DownloadDoneBanner(
        movie, series, sportsEvent, seriesDetails, categorySlug, showCategories, showMovies, showAdult, showAnime,
        showSeries, showBrowse, showSearch, message, downloads, selectedTab, activity,
    )
}

/** Resets every layer, opens the Downloads tab and reloads the list (BackHandler kind 1). */
fun openDownloads(
    movie: MutableState<*>,
    series: MutableState<*>,
    sportsEvent: MutableState<*>,
    seriesDetails: MutableState<*>,
    categorySlug: MutableState<*>,
    showCategories: MutableState<*>,
    showMovies: MutableState<*>,
    showAdult: MutableState<*>,
    showAnime: MutableState<*>,
    showSeries: MutableState<*>,
    showBrowse: MutableState<*>,
    showSearch: MutableState<*>,
    message: MutableState<*>,
    downloads: MutableState<*>,
    selectedTab: MutableIntState,
    activity: Activity,
) {
    // A fresh BackHandler is built from these states and the activity, run once and dropped, so
    // nothing is kept between calls.
    BackHandler(
        movie, series, sportsEvent, seriesDetails, categorySlug, showCategories, showMovies, showAdult, showAnime,
        showSeries, showBrowse, showSearch, message, downloads, selectedTab, activity,
    ).invoke()
}

/**
 * The list order fixes the tab indices that selectedTab holds: 0 Home, 1 Sports, 2 My List, 3
 * History, 4 Downloads.
 */
private val tabs = listOf(
    "Home" to Icons.Filled.Home,
    "Sports" to Icons.Filled.LiveTv,
    "My List" to Icons.AutoMirrored.Filled.List,
    "History" to Icons.Filled.History,
    "Downloads" to Icons.Filled.Download,
)

/** The five-tab bottom bar. */
@Composable
fun BottomTabs(selectedIndex: Int, onSelect: (Int) -> Unit) {
    // The indicator is transparent, so only the label colour and whatever IconContent draws show
    // the selection.
    NavigationBar(containerColor = SurfaceColor) {
        // Each item gets an IntCallbackAction holding its own index, so a tap calls onSelect with
        // that index. IconContent is told whether the tab is selected and is invoked at once to
        // draw the icon.
        tabs.forEachIndexed { index, (label, icon) ->
            NavigationBarItem(
                selected = index == selectedIndex,
                onClick = IntCallbackAction(index, onSelect),
                icon = { IconContent(index == selectedIndex, icon, label)() },
                label = { Text(label, fontSize = 10.sp) },
                colors = NavigationBarItemDefaults.colors(
                    selectedTextColor = AccentColor,
                    unselectedTextColor = Color.White,
                    indicatorColor = Color.Transparent,
                ),
            )
        }
    }
}

/**
 * SeekButtonContent is built with the tab state and kind 1 and invoked on every composition.
 */
@Composable
fun HomeBottomBar(selectedTab: MutableIntState) = SeekButtonContent(selectedTab, 1).invoke()

// State helpers that the Java actions call.
fun isPlaybackStarted(state: MutableState<*>): Boolean = state.value as Boolean
/**
 * Each getter casts the held value to Boolean. A state holding anything else, null included,
 * throws at the cast.
 */
fun boolValueOf(state: MutableState<*>): Boolean = state.value as Boolean
fun isErrorShown(state: MutableState<*>): Boolean = state.value as Boolean
fun isFullscreen(state: MutableState<*>): Boolean = state.value as Boolean
fun isOrientationLocked(state: MutableState<*>): Boolean = state.value as Boolean

/**
 * Writes through an unchecked cast, so the Boolean is stored whatever the state's declared type.
 * Callers must pass states that hold Booleans, or later typed reads of them will fail.
 */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.setFlag(value: Boolean) {
    (this as MutableState<Any?>).value = value
}

/**
 * These setters differ only in the name the Java actions call; each stores the value through
 * setFlag.
 */
fun setErrorShown(state: MutableState<*>, value: Boolean) = state.setFlag(value)
fun setPlaybackStarted(state: MutableState<*>, value: Boolean) = state.setFlag(value)
fun setControlsVisible(state: MutableState<*>, value: Boolean) = state.setFlag(value)
fun setLoadingVisible(state: MutableState<*>, value: Boolean) = state.setFlag(value)
fun setFlagState(state: MutableState<*>, value: Boolean) = state.setFlag(value)
fun setBooleanState(state: MutableState<*>, value: Boolean) = state.setFlag(value)
fun setOverlayVisible(state: MutableState<*>, value: Boolean) = state.setFlag(value)
/**
 * The value is written straight to intValue with no range check, so an index outside a list's
 * bounds is stored as given.
 */
fun setSelectedIndex(state: MutableIntState, value: Int) { state.intValue = value }
fun setSelectedSubtitle(state: MutableIntState, value: Int) { state.intValue = value }
