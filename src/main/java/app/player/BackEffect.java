/*
 * Turns one small object into several Compose callbacks; the mode, fixed by the constructor or
 * passed in by the caller, picks which action invoke runs. The two generic payload fields and the
 * two MutableState fields are cast to different types in each branch. The branches cover: storing
 * a list and a string, back handling for playback and fullscreen, a mute toggle, a circular index
 * advance, turning subtitles off with counter bumps, and launching a watchlist coroutine or a
 * movie search.
 */
package app.player;

import android.app.Activity;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class BackEffect implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  /**
   * Picks the branch in invoke; the list constructor fixes it at 3 and the scope constructor at 6,
   * which falls into the default branch.
   */
  public final int mode;
  /**
   * first and second carry the branch's payload and are cast in invoke, so they must match what
   * that branch expects or invoke throws ClassCastException.
   */
  public final Object first;
  public final MutableState stateA;
  public final MutableState stateB;
  public final Object second;

  /**
   * Sets up the circular-advance branch: items gives the modulus, indexState is advanced,
   * selectedState counts the advances and pollState is set to true.
   */
  public BackEffect(List items, MutableIntState indexState, MutableIntState selectedState, MutableState pollState) {
    mode = 3;
    this.first = items;
    this.second = indexState;
    this.stateB = selectedState;
    this.stateA = pollState;
  }

  /**
   * The caller's type must name a branch whose casts fit these arguments; here first is the
   * activity argument and second is onBack.
   */
  public BackEffect(Object activity, MutableState halt, Object onBack, MutableState index, int type) {
    mode = type;
    this.first = activity;
    this.stateA = halt;
    this.second = onBack;
    this.stateB = index;
  }

  public BackEffect(Object historyItem, Object userId, MutableState context, MutableState retryTick, int activity) {
    mode = activity;
    this.first = historyItem;
    this.second = userId;
    this.stateA = context;
    this.stateB = retryTick;
  }

  /**
   * Always uses the default branch, which runs a search only when the text in stateA is not blank.
   */
  public BackEffect(CoroutineScope channelState, MutableState showPermissionDialog, MutableState hasNotificationRequest, MutableState shouldRequestPermission) {
    mode = 6;
    this.first = channelState;
    this.stateA = showPermissionDialog;
    this.stateB = hasNotificationRequest;
    this.second = shouldRequestPermission;
  }

  @Override
  public final kotlin.Unit invoke() {
    Unit unit = Unit.INSTANCE;
    Object firstObject = first;
    Object secondObject = second;
    // These are plain aliases: trueState is stateB and falseState is stateA, whatever values they
    // hold.
    MutableState trueState = stateB;
    MutableState falseState = stateA;
    switch (mode) {
      case 0:
        // Publishes the list first and then the string, so an observer of the string sees the list
        // already set.
        falseState.setValue((ArrayList) firstObject);
        trueState.setValue((String) secondObject);
        return unit;
      case 1: {
        // Back priority: leave started playback through the orientation lock, otherwise leave
        // fullscreen, and only if neither applies run the callback in first.
        if (PlayerScreenKt.isPlaybackStarted(falseState)) {
          PlayerScreenKt.applyOrientationLock((Activity) secondObject, falseState, trueState, false);
        } else if (PlayerScreenKt.boolValueOf(trueState)) {
          PlayerScreenKt.setFullscreenMode((Activity) secondObject, trueState, false);
        } else {
          ((Function0) firstObject).invoke();
        }
        return unit;
      }
      case 2: {
        int spacing = PlayerScreenKt.DEFAULT_SPACING;
        boolean currentValue = (Boolean) falseState.getValue();
        MediaPlayer player = (MediaPlayer) firstObject;
        MutableFloatState volumeState = (MutableFloatState) secondObject;
        // stateA holds the muted flag; unmuting restores the saved fraction as a 0 to 100 volume,
        // so 0.8 becomes 80.
        if (currentValue) {
          falseState.setValue(false);
          player.setVolume(RangesKt.coerceIn((int)(volumeState.getFloatValue() * 100), 0, 100));
        } else {
          float currentVolume = RangesKt.coerceIn(player.getVolume() / 100.0f, 0.0f, 1.0f);
          // A zero volume is not saved, so muting while silent keeps the earlier level for the
          // next unmute.
          if (currentVolume > 0) volumeState.setFloatValue(currentVolume);
          falseState.setValue(true);
          player.setVolume(0);
        }
        // stateB is set to true after either direction.
        trueState.setValue(true);
        return unit;
      }
      case 3: {
        int spacing = PlayerScreenKt.DEFAULT_SPACING;
        MutableIntState indexState = (MutableIntState)secondObject;
        // Wraps around: with 3 items, index 2 becomes 0; the list must not be empty because its
        // size is the divisor.
        indexState.setIntValue((indexState.getIntValue() + 1) % (((List) firstObject).size()));
        MutableIntState retries = (MutableIntState)trueState;
        retries.setIntValue(retries.getIntValue() + 1);
        PlayerScreenKt.setBooleanState(falseState, true);
        return unit;
      }
      case 4: {
        // Turn subtitles off
        MediaPlayer player = (MediaPlayer) firstObject;
        player.setSpuTrack(-1);
        int currentSegment = PlayerScreenKt.DEFAULT_SPACING;
        MutableIntState selectedSegment = (MutableIntState)secondObject;
        // Both counters go up by one on every call, so observers keyed on them see a change even
        // when subtitles were already off.
        PlayerScreenKt.setSelectedIndex(selectedSegment, selectedSegment.getIntValue() + 1);
        PlayerScreenKt.setErrorShown(falseState, false);
        MutableIntState selectedSubtitle = (MutableIntState)trueState;
        PlayerScreenKt.setSelectedSubtitle(selectedSubtitle, selectedSubtitle.getIntValue() + 1);
        return unit;
      }
      case 5: {
        WatchlistToggleCoroutine apply = new WatchlistToggleCoroutine((String)secondObject, falseState, trueState);
        // Runs in the given scope with the default context and start; invoke returns before the
        // coroutine finishes.
        BuildersKt.launch((CoroutineScope)firstObject, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, apply);
        return unit;
      }
      default: {
        int spacing = PlayerScreenKt.DEFAULT_SPACING;
        // isBlank is true for empty and whitespace-only text, so those queries launch nothing.
        if (!StringsKt.isBlank((String)falseState.getValue())) {
          MovieSearchTask search = new MovieSearchTask(trueState, falseState, (MutableState)secondObject);
          BuildersKt.launch((CoroutineScope)firstObject, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> search.search((kotlin.coroutines.Continuation) continuation));
        }
        return unit;
      }
    }
  }
}
