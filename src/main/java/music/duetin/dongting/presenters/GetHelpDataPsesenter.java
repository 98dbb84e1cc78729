/*
 * Declares an empty class with no fields or methods.
 */
package music.duetin.dongting.presenters;

public class GetHelpDataPsesenter {
}
