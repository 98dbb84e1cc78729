package music.duetin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import music.duetin.dongting.activities.ChatActivity;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.ChatFragment;
import music.duetin.dongting.ui.fragments.MsgConversationFragment;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.ui.fragments.RootUserTalkFragment;

/** The chat tests' steps: the signed-in user here, the other user over the stub server, the screens between. */
public final class ChatHarness {
    /** The user signed in here by the last open(). */
    public static SignData me;

    private ChatHarness() {
    }

    /** Starts the app for a user signed in here earlier and returns the main screen. */
    public static ActivityController<RootActivity> open(String phone, int sex, String nick) {
        me = AppHarness.signedInHere(phone, sex, nick);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(main, true);
        AppHarness.answerPermissions(main, false);
        AppHarness.waitUntil("the splash to finish", main::isFinishing, 20000);
        return Robolectric.buildActivity(RootActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Opens the conversations tab of the main screen. */
    public static MsgConversationFragment conversations(RootActivity activity) {
        View root = AppHarness.shown(activity, RootFragment.class).getView();
        ViewGroup bar = root.findViewById(R.id.llBar);
        ViewPager pager = root.findViewById(R.id.rootVp);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(0).performClick();
        AppHarness.waitUntil("the conversations tab", () -> pager.getCurrentItem() == 1
                && AppHarness.shown(activity, MsgConversationFragment.class) != null, 5000);
        return AppHarness.shown(activity, MsgConversationFragment.class);
    }

    /** Taps the conversation with the named user in the tab and returns the chat screen it opens, loaded. */
    public static ActivityController<ChatActivity> openChat(RootActivity activity, MsgConversationFragment tab, String name) {
        RecyclerView list = list(tab.getView());
        AppHarness.waitUntil(name + "'s row", () -> ("|" + rows(list).replace("\n", "|") + "|").contains("|" + name + "|"), 15000);
        String[] rows = rows(list).split("\n");
        for (int i = 0; i < rows.length; i++) {
            if (("|" + rows[i] + "|").contains("|" + name + "|")) {
                ChatHarness.<View>field(row(list, i), "mboundView1").performClick();
            }
        }
        ActivityController<ChatActivity> chat = next(activity, ChatActivity.class);
        AppHarness.waitUntil("the chat", () -> AppHarness.shown(chat.get(), ChatFragment.class) != null
                || AppHarness.shown(chat.get(), RootUserTalkFragment.class) != null, 5000);
        return chat;
    }

    /** The rows of the first RecyclerView under the view. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the rows of a list as its adapter draws them, row by row joined with "|". */
    @SuppressWarnings("unchecked")
    public static String rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
            out.append(i == 0 ? "" : "\n").append(String.join("|", AppHarness.texts(holder.itemView)));
        }
        return out.toString();
    }

    /** The data binding of the row shown for the adapter position. */
    public static ViewDataBinding row(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Builds the activity that the given one started last, as the system would. */
    public static <T extends FragmentActivity> ActivityController<T> next(FragmentActivity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Ends an activity that finished itself, as the system would. */
    public static void close(ActivityController<?> controller) {
        if (!controller.get().isFinishing()) {
            throw new AssertionError(controller.get() + " did not finish");
        }
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(owner);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            throw new NoSuchFieldException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another user on the stub server, who speaks the IM protocol with the signature gen_im gave. */
    public static final class Peer {
        public final JsonObject user;
        public final String identifier;
        private final String sig;

        public Peer(String phone, int sex, String nick) {
            user = AppHarness.register(phone, "dev-" + phone, sex, nick);
            JsonObject im = AppHarness.api("account/gen_im/", token(), "{}").getAsJsonObject("result");
            identifier = im.get("identifier").getAsString();
            sig = im.get("usersig").getAsString();
        }

        private Peer(String identifier) {
            user = null;
            this.identifier = identifier;
            sig = AppHarness.server().imUserSigs.get(identifier);
        }

        /** The app's official account ("duetin"), given a signature on the IM server. */
        public static Peer official() {
            AppHarness.server().imUserSigs.put("duetin", "official-sig");
            return new Peer("duetin");
        }

        /** The user signed in here, as the IM server sees them (with the signature the app got). */
        public static Peer me() {
            return new Peer(ChatHarness.me.getIdentifier());
        }

        /** The unread count of this user's conversation with the peer on the IM server. */
        public int unread(String peer) {
            JsonObject c = conversation(peer);
            return c == null ? 0 : c.get("unread").getAsInt();
        }

        public boolean hasConversation(String peer) {
            return conversation(peer) != null;
        }

        private JsonObject conversation(String peer) {
            JsonObject body = new JsonObject();
            body.addProperty("since", -1);
            body.addProperty("friendsVer", 0);
            for (JsonElement c : im("sync", body).getAsJsonArray("conversations")) {
                if (c.getAsJsonObject().get("peer").getAsString().equals(peer)) {
                    return c.getAsJsonObject();
                }
            }
            return null;
        }

        /** The custom fields this user set on the friendship with the peer, decoded; null when not friends. */
        public Map<String, String> friendship(String peer) {
            JsonObject body = new JsonObject();
            body.addProperty("since", -1);
            body.addProperty("friendsVer", -1);
            for (JsonElement f : im("sync", body).getAsJsonArray("friends")) {
                if (f.getAsJsonObject().get("identifier").getAsString().equals(peer)) {
                    Map<String, String> out = new TreeMap<>();
                    f.getAsJsonObject().getAsJsonObject("custom").entrySet().forEach(e -> out.put(e.getKey(),
                            new String(Base64.getDecoder().decode(e.getValue().getAsString()), StandardCharsets.UTF_8)));
                    return out;
                }
            }
            return null;
        }

        public String token() {
            return user.get("token").getAsString();
        }

        public int id() {
            return user.get("id").getAsInt();
        }

        /** Both like each other on the backend and become IM friends, as a match leaves them. */
        public void matchWith(SignData other) {
            AppHarness.api("main/home_finder/", token(), "{\"user_id\":" + other.getId() + ",\"like_type\":\"like\"}");
            AppHarness.api("main/home_finder/", other.getToken(), "{\"user_id\":" + id() + ",\"like_type\":\"like\"}");
            JsonArray users = new JsonArray();
            users.add(other.getIdentifier());
            JsonObject body = new JsonObject();
            body.add("users", users);
            im("addfriend", body);
        }

        public void say(String to, String text) {
            JsonObject body = new JsonObject();
            body.addProperty("peer", to);
            JsonArray elems = new JsonArray();
            JsonObject elem = new JsonObject();
            elem.addProperty("type", "text");
            elem.addProperty("text", text);
            elems.add(elem);
            body.add("elems", elems);
            im("send", body);
        }

        /** The texts of the messages this user has with the peer, oldest first. */
        public String history(String peer) {
            JsonObject body = new JsonObject();
            body.addProperty("peer", peer);
            body.addProperty("before", 0);
            body.addProperty("count", 100);
            JsonArray messages = im("history", body).getAsJsonArray("messages");
            StringBuilder out = new StringBuilder();
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i).getAsJsonObject();
                out.append(m.get("from").getAsString()).append(": ")
                        .append(m.getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString()).append('\n');
            }
            return out.toString();
        }

        public JsonObject im(String action, JsonObject body) {
            body.addProperty("user", identifier);
            body.addProperty("sig", sig);
            JsonObject answer = AppHarness.post("im/" + action, null, body.toString());
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(action + ": " + answer);
            }
            return answer;
        }
    }
}
