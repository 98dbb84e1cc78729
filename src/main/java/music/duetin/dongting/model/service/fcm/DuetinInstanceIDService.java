/*
 * Receives Firebase instance ID token refreshes and passes the current token to
 * sendRegistrationToServer, which writes it to the debug log.
 */
package music.duetin.dongting.model.service.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import music.duetin.dongting.utils.Debug;

public class DuetinInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        // The refresh callback carries no token, so the current one is read here.
        String token = FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        Debug.log("-------------sendToken:"+token);
    }
}
