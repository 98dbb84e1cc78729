package com.peldetra.mvvm.adapter.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.peldetra.mvvm.command.ReplyCommand;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewBindingAdapter {
    /**
     * The load-more listener of each list, so a rebind replaces it instead of adding another.
     */
    private static final Map<RecyclerView, RecyclerView.OnScrollListener> LOAD_MORE = new WeakHashMap<>();

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * A decoration already on the list is not added twice.
     */
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) return;
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) == decoration) return;
        }
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * When the user scrolls down to the end of the list, the command runs with the number of
     * items the list holds.
     */
    public static void onLoadMoreCommand(RecyclerView recyclerView, ReplyCommand<Integer> command) {
        RecyclerView.OnScrollListener old = LOAD_MORE.remove(recyclerView);
        if (old != null) {
            recyclerView.removeOnScrollListener(old);
        }
        if (command == null) return;
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && view.getAdapter() != null) {
                    command.execute(view.getAdapter().getItemCount());
                }
            }
        };
        LOAD_MORE.put(recyclerView, listener);
        recyclerView.addOnScrollListener(listener);
    }
}
