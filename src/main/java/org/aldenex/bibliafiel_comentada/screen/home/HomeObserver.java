/*
 * Forwards each LiveData change to one of twenty-four handlers, picked by an index set once in the
 * constructor. For indexes 0 through 22, the stored object is cast to Function1 and passed, with
 * the new value, to a static handler. Index 0 uses the HomeFragment$initView$3 class and the rest
 * use HomeFragment. Any other index treats the object as the HomeFragment itself and calls
 * onMessageObserved. The cast runs on every change, so an index that does not match the object's
 * type only shows up when a value is emitted, as a ClassCastException.
 */
package org.aldenex.bibliafiel_comentada.screen.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class HomeObserver implements Observer {

    /**
     * Fixed selector. The constructor checks neither this value nor the type of mObject, so the
     * caller must pair them so that they fit one of the cases below.
     */
    public final int mIndex;
    /**
     * Holds a Function1 for indexes 0 to 22 and a HomeFragment for any other index. It is typed
     * Object so that one class can cover both.
     */
    public final Object mObject;

    /**
     * Takes the index first, while the click listeners in this program take it last.
     */
    public HomeObserver(int index, Object object) {
        mIndex = index;
        mObject = object;
    }

    @Override
    public void onChanged(Object anything) {
        // A value outside 0 to 22, such as 23 or -1, reaches the default branch, which needs
        // mObject to be a HomeFragment.
        switch (mIndex) {
            case 0:
                HomeFragment$initView$3.invokeCallback(((Function1) mObject), anything);
                break;

            case 1:
                HomeFragment.invokeObserver1(((Function1) mObject), anything);
                break;

            case 2:
                HomeFragment.invokeObserver2(((Function1) mObject), anything);
                break;

            case 3:
                HomeFragment.invokeObserver3(((Function1) mObject), anything);
                break;

            case 4:
                HomeFragment.invokeObserver4(((Function1) mObject), anything);
                break;

            case 5:
                HomeFragment.invokeObserver5(((Function1) mObject), anything);
                break;

            case 6:
                HomeFragment.invokeObserver6(((Function1) mObject), anything);
                break;

            case 7:
                HomeFragment.invokeObserver7(((Function1) mObject), anything);
                break;

            case 8:
                HomeFragment.invokeObserver8(((Function1) mObject), anything);
                break;

            case 9:
                HomeFragment.invokeObserver9(((Function1) mObject), anything);
                break;

            case 10:
                HomeFragment.invokeObserver10(((Function1) mObject), anything);
                break;

            case 11:
                HomeFragment.invokeObserver11(((Function1) mObject), anything);
                break;

            case 12:
                HomeFragment.invokeObserver12(((Function1) mObject), anything);
                break;

            case 13:
                HomeFragment.invokeObserver13(((Function1) mObject), anything);
                break;

            case 14:
                HomeFragment.invokeObserver14(((Function1) mObject), anything);
                break;

            case 15:
                HomeFragment.invokeObserver15(((Function1) mObject), anything);
                break;

            case 16:
                HomeFragment.invokeObserver16(((Function1) mObject), anything);
                break;

            case 17:
                HomeFragment.invokeObserver17(((Function1) mObject), anything);
                break;

            case 18:
                HomeFragment.invokeObserver18(((Function1) mObject), anything);
                break;

            case 19:
                HomeFragment.invokeObserver19(((Function1) mObject), anything);
                break;

            case 20:
                HomeFragment.invokeObserver20(((Function1) mObject), anything);
                break;

            case 21:
                HomeFragment.invokeObserver21(((Function1) mObject), anything);
                break;

            case 22:
                HomeFragment.invokeViewObserver23(((Function1) mObject), anything);
                break;

            default:
                // The fragment itself is the target here, not a callback, so the value goes to the
                // fragment's own method.
                HomeFragment.onMessageObserved(((HomeFragment) mObject), anything);
        }
    }
}
