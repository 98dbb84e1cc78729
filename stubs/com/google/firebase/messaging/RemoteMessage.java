package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Map;

/** Stands in for com.google.firebase.messaging.RemoteMessage (push service): a pushed message. */
public class RemoteMessage {
    private final String from;
    private final String messageId;
    private final long sentTime;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, String messageId, long sentTime, Map<String, String> data,
                         Notification notification) {
        this.from = from;
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.data = data;
        this.notification = notification;
    }

    /**
     * getCollapseKey, getMessageType and getTo give null and getTtl gives 0 here; Firebase returns
     * what the pushed message carries.
     */
    public String getCollapseKey() {
        return null;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return null;
    }

    public String getTo() {
        return null;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getTtl() {
        return 0;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The shown part of a pushed message. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        /**
         * These getters all give null here; Firebase fills them from the notification payload.
         */
        public String getBodyLocalizationKey() {
            return null;
        }

        public String[] getBodyLocalizationArgs() {
            return null;
        }

        public String getTitleLocalizationKey() {
            return null;
        }

        public String[] getTitleLocalizationArgs() {
            return null;
        }

        public String getClickAction() {
            return null;
        }

        public String getColor() {
            return null;
        }

        public String getIcon() {
            return null;
        }

        public String getSound() {
            return null;
        }

        public String getTag() {
            return null;
        }

        public Uri getLink() {
            return null;
        }
    }
}
