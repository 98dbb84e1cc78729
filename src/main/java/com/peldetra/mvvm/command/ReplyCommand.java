package com.peldetra.mvvm.command;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * A view action handed to a layout: either a plain Action, or a Consumer of the value the view
 * passes (a view id, a list size, seek values). An exception thrown by it is rethrown unchecked.
 */
public class ReplyCommand<T> {
    private Action execute;
    private Consumer<T> consumer;

    public ReplyCommand(Action execute) {
        this.execute = execute;
    }

    public ReplyCommand(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            try {
                execute.run();
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        }
    }

    /**
     * A command made from an Action runs it and ignores the parameter.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            try {
                consumer.accept(parameter);
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        } else {
            execute();
        }
    }
}
