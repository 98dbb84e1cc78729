/*
 * Shows a swipeable card stack on a RecyclerView. A data-binding attribute hands the view an
 * adapter, and the view then wires that adapter, a touch callback built over the adapter's own
 * list, an ItemTouchHelper and a CardLayoutManager together. The adapter is also registered as the
 * callback's swipe listener: onSwiping lowers a card's opacity and onSwiped restores it. Each card
 * is inflated from one layout and filled through the holder's setters, which hide the college and
 * profession lines when their text is empty.
 */
package music.duetin.dongting.ui.view.cardswipe;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import music.duetin.R;

public final class CardSwipeLayout extends RecyclerView {

    /**
     * Only the XML-inflation constructor exists; the default item animator makes inserts and
     * removals animate.
     */
    public CardSwipeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A null adapter leaves the view untouched. Each non-null call builds a fresh callback, helper
     * and layout manager, and the callback gets the very list instance the adapter counts, so both
     * read the same items.
     */
    @BindingAdapter("newCardSwipeAdapter")
    public static void setNewCardAdapter(CardSwipeLayout cardSwipeLayout, CardSwipeAdapter adapter) {
        if (adapter != null) {
            cardSwipeLayout.setAdapter(adapter);
            CardItemTouchHelperCallback<CardSwipeItemData> callback = new CardItemTouchHelperCallback<>(adapter, adapter.getLists(), 1);
            callback.setOnSwipedListener(adapter);
            ItemTouchHelper helper = new ItemTouchHelper(callback);
            // The helper must exist before the layout manager, which takes it as an argument;
            // attaching comes last, once adapter and layout manager are set.
            cardSwipeLayout.setLayoutManager(new CardLayoutManager(cardSwipeLayout, helper));
            helper.attachToRecyclerView(cardSwipeLayout);
        }
    }

    /**
     * Same wiring as the binding adapter above, under the cardSwipeAdapter attribute, so either
     * name works in a layout.
     */
    @BindingAdapter("cardSwipeAdapter")
    public static void setAdapter(CardSwipeLayout cardSwipeLayout, CardSwipeAdapter adapter) {
        if (adapter != null) {
            cardSwipeLayout.setAdapter(adapter);
            CardItemTouchHelperCallback<CardSwipeItemData> callback = new CardItemTouchHelperCallback<>(adapter, adapter.getLists(), 1);
            callback.setOnSwipedListener(adapter);
            ItemTouchHelper helper = new ItemTouchHelper(callback);
            cardSwipeLayout.setLayoutManager(new CardLayoutManager(cardSwipeLayout, helper));
            helper.attachToRecyclerView(cardSwipeLayout);
        }
    }


    /**
     * Subclasses supply onBindViewHolder and the two visibility hooks, and they receive swipe
     * events through the callback's listener registration.
     */
    public abstract static class CardSwipeAdapter extends RecyclerView.Adapter<CardSwipeItemHolder> implements OnSwipeListener {

        /**
         * Stored and returned by reference, not copied; a null list makes the adapter report zero
         * items.
         */
        private final ArrayList<CardSwipeItemData> lists;

        public CardSwipeAdapter(ArrayList<CardSwipeItemData> lists) {
            this.lists = lists;
        }

        @NonNull
        @Override
        public final CardSwipeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.v2_home_card_item, parent, false);
            return new CardSwipeItemHolder(view);
        }

        @Override
        public final int getItemCount() {
            return lists != null ? lists.size() : 0;
        }

        public List<CardSwipeItemData> getLists() {
            return lists;
        }

        @Override
        public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
            // Opacity falls by a fifth of the ratio's magnitude, the same in either direction: a
            // ratio of 0.5 or -0.5 gives 0.9, and 1 gives 0.8.
            viewHolder.itemView.setAlpha(1.0f - Math.abs(ratio) * 0.2f);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, Object dataObj, int direction) {
            // Holders are recycled, so a card left faded would show its next item dimmed.
            viewHolder.itemView.setAlpha(1.0f);
        }

        @Override
        public void onSwipedClear() {
        }

        public abstract void onVisible();

        public abstract void onInVisible();
    }

    /**
     * Finds the card's child views once at construction, so binding does not repeat findViewById.
     */
    public static class CardSwipeItemHolder extends RecyclerView.ViewHolder {
        private final ImageView bg;
        private final TextView nickname;
        private final TextView college;
        private final TextView profession;
        private final ImageView infoBtn;

        CardSwipeItemHolder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.bg);
            nickname = itemView.findViewById(R.id.nickname);
            college = itemView.findViewById(R.id.college);
            profession = itemView.findViewById(R.id.profession);
            infoBtn = itemView.findViewById(R.id.infoBtn);
        }

        public void setBackground(String bg) {
        }

        public void setNicknameAndAge(String nickName, int age) {
            // Nickname Ann and age 23 give "Ann, 23".
            String str = String.format("%s, %d", nickName, age);
            nickname.setText(str);
        }

        public void setCollege(String collegeStr) {
            // Empty or null text uses GONE, so the lines below move up instead of leaving a gap.
            if (TextUtils.isEmpty(collegeStr)) {
                college.setVisibility(View.GONE);
            } else {
                college.setVisibility(View.VISIBLE);
                college.setText(collegeStr);
            }

        }

        public void setProfession(String position, String department) {
            // With no position the line is hidden, even if a department is given.
            if (TextUtils.isEmpty(position)) {
                profession.setVisibility(View.GONE);
            } else {
                profession.setVisibility(View.VISIBLE);
                String res = position;
                // Position Designer and department Studio give "Designer at Studio"; with no
                // department the line is the position alone.
                if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(department)) {
                    res = position + " at " + department;
                } else if (TextUtils.isEmpty(position)) {
                    res = "at " + department;
                }
                profession.setText(res);
            }
        }

        public void setInfoBtnClickListener(View.OnClickListener listener) {
            // The listener goes on the button's parent, so the whole surrounding container takes
            // taps; only a button with no parent gets it directly.
            ViewGroup infoBtnParent = (ViewGroup) infoBtn.getParent();
            if (infoBtnParent != null) {
                infoBtnParent.setClickable(true);
                infoBtnParent.setOnClickListener(listener);
            } else {
                infoBtn.setClickable(true);
                infoBtn.setOnClickListener(listener);
            }
        }
    }

    /**
     * Mutable bean for one card; ints read 0 and strings null until they are set.
     */
    public static class CardSwipeItemData {
        private int partId;
        private String identifier;
        private int part;
        private int musicId;
        private int startTime;
        private int endTime;
        private int userId;
        private int age;
        private String bg;
        private String nickName;
        private String profession;
        private String company;
        private String musicRes;
        private String college;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getPartId() {
            return partId;
        }

        public void setPartId(int partId) {
            this.partId = partId;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public int getPart() {
            return part;
        }

        public void setPart(int part) {
            this.part = part;
        }

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getMusicRes() {
            return musicRes;
        }

        public void setMusicRes(String musicRes) {
            this.musicRes = musicRes;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }
    }
}
