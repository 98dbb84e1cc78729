package music.duetin.dongting.model.im.message;

import android.content.Context;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本消息
 */
public class TextMessage extends Message {

    private String content;

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * A new message holding one text element (a draft, or a message to send).
     */
    public TextMessage(String s) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        message.addElement(elem);
    }

    /**
     * A message to send; the intimacy with the peer at sending time is kept as its friendship.
     */
    public TextMessage(String s, int intimacy) {
        this(s);
        friendship = intimacy;
    }

    /**
     * The text of the text elements, in order; other elements add nothing.
     */
    public static CharSequence getString(List<TIMElem> elems, Context context) {
        StringBuilder builder = new StringBuilder();
        for (TIMElem elem : elems) {
            if (elem instanceof TIMTextElem) {
                builder.append(((TIMTextElem) elem).getText());
            }
        }
        return builder;
    }

    /**
     * Reads the text out of the message for the chat item.
     */
    public void initDetailMessage(Context context) {
        content = getString(elems(), context).toString();
    }

    private List<TIMElem> elems() {
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
        }
        return elems;
    }

    @Override
    public void save() {

    }

    @Override
    public String getSummary() {
        String revoke = getRevokeSummary();
        if (revoke != null) return revoke;
        return getString(elems(), null).toString();
    }

    @Override
    public String getContent() {
        return content;
    }
}
