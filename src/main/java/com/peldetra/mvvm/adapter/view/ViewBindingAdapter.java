package com.peldetra.mvvm.adapter.view;

import android.view.View;

import com.peldetra.mvvm.command.ReplyCommand;

public class ViewBindingAdapter {

    /**
     * A click runs the command, through the project's throttled click (one per second). A null
     * command changes nothing.
     */
    public static void clickCommand(View view, ReplyCommand command) {
        if (command == null) return;
        music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setThrottleClickListener(view, v -> command.execute());
    }
}
