/*
 * Callback contract with one argument-free hook and one that carries a message string.
 */
package music.duetin.dongting.utils;

public interface GreetingSentListener {

    void onEditTextFill();

    void sentGreeting(String msg);
}
