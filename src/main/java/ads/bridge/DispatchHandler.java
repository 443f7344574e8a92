/*
 * Handler whose behaviour is fixed by kind at construction. Kind 0 drains a BroadcastRegistry's
 * pending listeners, and kind 1 makes a LocalBroadcastManager run its pending broadcasts. Any
 * other kind (2 from the FragmentActivity constructor) restarts the activity's fragment manager.
 * Kinds 0 and 1 act only on message what 1, the rest only on what 2, and every other message goes
 * to Handler.handleMessage.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fragments.ActivityHost;
import fragments.FragmentStates;

public final class DispatchHandler extends Handler {
   public final int kind;
   public final Object target;

   public DispatchHandler(Object object, Looper looper, int value) {
      super(looper);
      this.kind = value;
      this.target = object;
   }

   /**
    * The no-argument Handler constructor binds this handler to the calling thread's Looper.
    */
   public DispatchHandler(FragmentActivity activity) {
      super();
      this.kind = 2;
      this.target = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      int what = this.kind;
      switch (what) {
         case 0:
            if (message.what == 1) {
               BroadcastRegistry bus = (BroadcastRegistry)this.target;

               while (true) {
                  int i;
                  AdEventListener[] snapshot;
                  // The pending list is copied and cleared in one step under the receivers lock.
                  // When the list is empty, handling ends.
                  synchronized (bus.receivers) {
                     int total = bus.pending.size();
                     if (total <= 0) {
                        return;
                     }

                     snapshot = new AdEventListener[total];
                     bus.pending.toArray(snapshot);
                     bus.pending.clear();
                     i = total;
                  }

                  if (i <= 0) {
                     continue;
                  }

                  AdEventListener listener = snapshot[0];
                  throw null;
               }
            }

            super.handleMessage(message);
            return;
         case 1:
            if (message.what != 1) {
               super.handleMessage(message);
               return;
            }

            ((LocalBroadcastManager)this.target).executePendingBroadcasts();
            return;
         default:
            if (message.what != 2) {
               super.handleMessage(message);
               return;
            }

            FragmentActivity activity = (FragmentActivity)this.target;
            FragmentStates fm = ((ActivityHost)activity.g.g).manager;
            // Clears the saved and stopped flags before moving the manager to state 4 and running
            // its pending transactions.
            fm.stateSaved = false;
            fm.stopped = false;
            fm.moveToState(4);
            ((ActivityHost)activity.g.g).manager.executePending();
      }
   }
}
