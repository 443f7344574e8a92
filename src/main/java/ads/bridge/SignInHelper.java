/*
 * Carries sign-in failures to the client that owns them. postFailure defers the work by posting a
 * PostTask on the manager's handler. notifySignInFailed looks up the client's record by key,
 * aborts its callbacks with a descriptive message and then passes the result to the record's own
 * failure handling. The first constructor sets the manager, callbacks and key that both failure
 * methods cast and read; the second fills the fields with a queue and fresh sets instead.
 */
package ads.bridge;

import java.util.HashSet;
import java.util.Set;

import checks.Preconditions;
import client.SignInCallbacks;
import dispatch.PostTask;
import signin.ClientKey;
import signin.ClientRecord;
import signin.SignInClient;
import status.SignInResult;

public class SignInHelper {
   public final Object manager;
   public final Object callbacks;
   public final Object pendingCalls;
   public final Object clientKey;
   public final Set activeCalls;
   public boolean connected;

   public SignInHelper(SignInClient manager, SignInCallbacks callbacks, ClientKey clientKey) {
      this.manager = manager;
      this.pendingCalls = null;
      this.connected = false;
      this.activeCalls = null;
      this.callbacks = callbacks;
      this.clientKey = clientKey;
   }


   /**
    * Nothing is reported here; the PostTask tagged 8 carries this helper and the result, and runs
    * later on the manager's handler.
    */
   public void postFailure(SignInResult result) {
      ((SignInClient) manager).handler.post(new PostTask(8, this, result));
   }

   public void notifySignInFailed(SignInResult result) {
      SignInClient manager = (SignInClient)this.manager;
      ClientKey key = (ClientKey)clientKey;
      // When the key has no record, nothing is aborted or reported.
      ClientRecord clientRecord = (ClientRecord)manager.clientRecords.get(key);
      if (clientRecord != null) {
         Preconditions.checkHandler(clientRecord.owner.handler);
         SignInCallbacks callback = clientRecord.callbacks;
         String callbackName = callback.getClass().getName();
         String resultString = String.valueOf(result);
         // The capacity adds 25 to the two lengths, the size of the literal text: "onSignInFailed
         // for " is 19 characters and " with " is 6.
         StringBuilder strBuilder = new StringBuilder(callbackName.length() + 25 + resultString.length())
                 .append("onSignInFailed for ").append(callbackName).append(" with ").append(resultString);
         String message = strBuilder.toString();
         // The callback is aborted with the message before the record handles the result, and no
         // second argument is passed to handleFailure.
         callback.abort(message);
         clientRecord.handleFailure(result, null);
      }

   }

   public SignInHelper(RequestHolder callbacks) {
      this.callbacks = callbacks;
      this.clientKey = new EntryQueue();
      this.pendingCalls = new HashSet();
      this.activeCalls = new HashSet();
      this.manager = new HashSet();
   }
}
