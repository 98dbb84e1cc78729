/*
 * Handles incoming Firebase Cloud Messaging messages by logging their metadata. When a message
 * carries a notification payload, it also posts a system notification that opens MainActivity.
 * Every notification goes through post, which builds the PendingIntent and hands the notification
 * to NotificationManager under an ID chosen by the caller. sendNotification uses a rising counter
 * so its notifications stack, while showIM uses one fixed ID so each call replaces the last.
 */
package music.duetin.dongting.model.service.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.Map;

import music.duetin.R;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.utils.Debug;

public class DuetinMessagingService extends FirebaseMessagingService {
    /**
     * Next ID for sendNotification. It starts at 0 for each service instance and rises after each
     * use, so successive notifications get distinct IDs and do not replace one another.
     */
    private int id = 0;

    @Override
    public void onMessageReceived(RemoteMessage rm) {
        Debug.log("getCollapseKey:"+rm.getCollapseKey());
        Debug.log("getFrom:"+rm.getFrom());
        Debug.log("getMessageId:"+rm.getMessageId());
        Debug.log("getMessageType:"+rm.getMessageType());
        Debug.log("getTo:"+rm.getTo());
        Debug.log("getSentTime:"+rm.getSentTime());
        Debug.log("getTtl:"+rm.getTtl());
        Debug.log("--------------------------------------------------------------\n-----------------------------------------------");
        Debug.log("From: " + rm.getFrom());
        RemoteMessage.Notification notification = rm.getNotification();
        // Data-only messages have no notification part; they are logged above and go no further.
        if (notification == null){
            return;
        }
        sendNotification(rm.getData(),notification.getTitle(),notification.getBody());
        Debug.log("getBody:"+rm.getNotification().getBody());
        Debug.log("getBodyLocalizationKey:"+rm.getNotification().getBodyLocalizationKey());
        Debug.log("getClickAction:"+rm.getNotification().getClickAction());
        Debug.log("getColor:"+rm.getNotification().getColor());
        Debug.log("getIcon:"+rm.getNotification().getIcon());
        Debug.log("getSound:"+rm.getNotification().getSound());
        Debug.log("getTag:"+rm.getNotification().getTag());
        Debug.log("getTitle:"+rm.getNotification().getTitle());
        Debug.log("getTitleLocalizationKey:"+rm.getNotification().getTitleLocalizationKey());
        Debug.log("getBodyLocalizationArgs:"+ Arrays.toString(rm.getNotification().getBodyLocalizationArgs()));
        Debug.log("getLink:"+rm.getNotification().getLink());
        Debug.log("getTitleLocalizationArgs:"+ Arrays.toString(rm.getNotification().getTitleLocalizationArgs()));
    }

    private void showNotification(String title, String messageBody) {
    }

    private void sendNotification(Map<String, String> data, String title, String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers the
        // intent to it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        post(intent, title, messageBody, id++);
    }


    private void showIM(String title, String messageBody, String userName) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("route","im_page");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The fixed ID means a newer chat notification replaces the older one; the text reads like
        // "user1:hello".
        post(intent, title, String.format("%s:%s",userName,messageBody), Integer.MAX_VALUE /* ID of notification */);
    }

    /** Posts a notification with the title and text that opens the given intent. */
    private void post(Intent intent, String title, String text, int notificationId) {
        // Every call uses request code 0 with FLAG_UPDATE_CURRENT, so all notifications share one
        // PendingIntent. Its extras are overwritten by the latest intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_stat_name_notification)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService may return null; in that case no notification is shown.
        if ( notificationManager!= null)
            notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
