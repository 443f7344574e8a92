/*
 * Draws one of two sections of a movie details list as a LazyColumn item, chosen by the kind fixed
 * in the constructor. Kind 0 shows rating, year, language and duration chips, the genre, an
 * expandable synopsis, an optional ad banner, and a spinner while the movie state is still null.
 * Any other kind shows a row of My List, Download, Share and Rate options above a full-width
 * primary button. The general fields change meaning with kind, and toggleState is shared with the
 * caller: it expands the synopsis in kind 0 and marks Rate as active in kind 1.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.SimpleAction
import app.ads.unity.UnityAdsManager
import com.garlerex.app.data.MovieDetails

class MovieDetailsItem {
    // 0: movie info and synopsis, otherwise: action row and primary button.
    val kind: Int
    /**
     * MovieDetails for kind 0; for kind 1, the lambda run by the primary button.
     */
    val primary: Any?
    val toggleState: MutableState<Boolean>
    /**
     * For kind 0, the MutableState whose null value shows the spinner; for kind 1, the Share click
     * handler.
     */
    val extra: Any?
    val active: Boolean
    /**
     * For kind 0, the UnityAdsManager given to AdBanner; for kind 1, the My List click handler.
     */
    val secondary: Any?

    constructor(
        movie: MovieDetails,
        showPlaylist: Boolean,
        adManager: UnityAdsManager,
        ratingState: MutableState<Boolean>,
        movieState: MutableState<MovieDetails?>
    ) {
        this.kind = 0
        this.primary = movie
        this.active = showPlaylist
        this.secondary = adManager
        this.toggleState = ratingState
        this.extra = movieState
    }

    constructor(
        primary: () -> Unit,
        listAction: () -> Unit,
        showPlaylist: Boolean,
        shareAction: () -> Unit,
        ratingState: MutableState<Boolean>
    ) {
        this.kind = 1
        this.primary = primary
        this.secondary = listAction
        this.active = showPlaylist
        this.extra = shareAction
        this.toggleState = ratingState
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (this.kind) {
            0 -> {
                val movie = primary as MovieDetails
                Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(7.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        MetaChip("⭐ ${movie.rating}")
                        // Year and duration go through toInt(), so they show as whole numbers; a
                        // duration of 132 shows as "132 min". A null field leaves out its chip.
                        movie.year?.let { year -> MetaChip(year.toInt().toString()) }
                        movie.language?.let { lang -> MetaChip(lang) }
                        movie.duration_minutes?.let { dur -> MetaChip("${dur.toInt()} min") }
                    }
                    val genre = movie.genre
                    // A null or blank genre draws nothing.
                    if (genre != null && !genre.isBlank()) {
                        Text(
                            text = movie.genre!!,
                            modifier = Modifier.padding(top = 5.dp),
                            color = AccentColor,
                            fontSize = 12.sp
                        )
                    }
                    Spacer(Modifier.height(13.dp))
                    Text(
                        text = "SYNOPSIS",
                        color = AccentColor,
                        fontSize = 12.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                        letterSpacing = 1.4.sp
                    )
                    Spacer(Modifier.height(7.dp))
                    val description = movie.description
                    // Collapsed text is cut to 4 lines with an ellipsis, and once toggleState is
                    // true the limit is lifted entirely.
                    val maxLines = if (toggleState.value) Int.MAX_VALUE else 4
                    Text(
                        text = description ?: "",
                        color = TextSecondary,
                        lineHeight = 23.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines
                    )
                    val fullDescription = movie.description
                    // The toggle appears only for descriptions longer than 180 characters: a
                    // 200-character synopsis gets it and a 180-character one does not, whatever
                    // its line count.
                    if (fullDescription != null && !fullDescription.isBlank() && fullDescription.length > 180) {
                        // remember has no key, so the ToggleStateAction built on first
                        // composition, bound to toggleState, is reused on every recomposition.
                        val onToggle = remember { ToggleStateAction(toggleState, 3) }
                        TextButton(
                            onClick = onToggle,
                            modifier = Modifier.padding(top = 1.dp),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // The button label is drawn by ExpandableTextContent from the same
                            // toggleState.
                            ExpandableTextContent(toggleState, 0).invoke(this)
                        }
                    }
                    if (active) {
                        Spacer(Modifier.height(12.dp))
                        // secondary is cast to UnityAdsManager here, which holds only for kind 0.
                        AdBanner(secondary as UnityAdsManager)
                    }
                    // While the details state is still null, a spinner is shown below the info
                    // already drawn.
                    if ((extra as MutableState<MovieDetails?>).value == null) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(top = 14.dp),
                            color = PrimaryColor
                        )
                    }
                }
            }

            else -> {
                Column(modifier = Modifier.fillMaxWidth().background(BackgroundColor)) {
                    HorizontalDivider(thickness = 1.dp, color = BorderColor.copy(alpha = 0.7f))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 10.dp),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        // Each of the four options takes weight 1f, so the row splits its width
                        // into equal quarters.
                        showStreamOption(
                            icon = androidx.compose.material.icons.Icons.Filled.Add,
                            label = "My List",
                            onClick = secondary as () -> Unit,
                            active = active,
                            modifier = Modifier.weight(1f)
                        )
                        // Download always gets enabled = true and a fixed SimpleAction, kept with
                        // remember so the same instance is passed on each recomposition.
                        val onDownload = remember { SimpleAction(2) }
                        showStreamOption(
                            icon = androidx.compose.material.icons.Icons.Filled.Download,
                            label = "Download",
                            onClick = onDownload,
                            enabled = true,
                            modifier = Modifier.weight(1f)
                        )
                        showStreamOption(
                            icon = androidx.compose.material.icons.Icons.Filled.Share,
                            label = "Share",
                            onClick = extra as () -> Unit,
                            modifier = Modifier.weight(1f)
                        )
                        // Keyed on toggleState, so a different state object yields a new action
                        // bound to it; Rate is shown as active while that state is true.
                        val onRate = remember(toggleState) { ToggleStateAction(toggleState, 23) }
                        showStreamOption(
                            icon = androidx.compose.material.icons.Icons.Filled.Star,
                            label = "Rate",
                            onClick = onRate,
                            active = toggleState.value,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Runs the caller's primary lambda, while the label comes from
                    // SportsScreenLambdas.watchNowButtons.
                    Button(
                        onClick = primary as () -> Unit,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp).height(50.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = androidx.compose.ui.graphics.Color.White),
                        content = { SportsScreenLambdas.watchNowButtons(null) }
                    )
                }
            }
        }
    }
}
