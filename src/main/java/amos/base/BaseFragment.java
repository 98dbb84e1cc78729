/*
 * Shared fragment base adding nothing beyond RxFragment's lifecycle binding.
 */
package amos.base;

import com.trello.rxlifecycle2.components.support.RxFragment;

public class BaseFragment extends RxFragment {

}
