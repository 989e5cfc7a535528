/*
 * Forwards LiveData values for the search screen to twenty static relay methods on SearchFragment.
 * Each instance stores an index and a target; onChanged casts the target and passes it with the
 * new value to the relay chosen by the index. The cast is only checked when a value arrives, so
 * the index and target type must be paired correctly when the observer is built.
 */
package org.aldenex.bibliafiel_comentada.screen.search;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Observador compartilhado: target é um Function1, exceto no último caso, em que é o SearchFragment.
public final class SearchObserver implements Observer {
    /**
     * Values 0 to 18 pick one relay each; 19 and any other value, negative included, pick
     * relayShowMessage.
     */
    public final int caseIndex;
    public final Object target;

    public SearchObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // The relay suffix does not equal the index: indices 0 to 5 call relayObserver14 to 19,
        // and 6 to 18 call relayObserver1 to 13.
        switch (caseIndex) {
            case 0:
                SearchFragment.relayObserver14((Function1) target, obj);
                break;
            case 1:
                SearchFragment.relayObserver15((Function1) target, obj);
                break;
            case 2:
                SearchFragment.relayObserver16((Function1) target, obj);
                break;
            case 3:
                SearchFragment.relayObserver17((Function1) target, obj);
                break;
            case 4:
                SearchFragment.relayObserver18((Function1) target, obj);
                break;
            case 5:
                SearchFragment.relayObserver19((Function1) target, obj);
                break;
            case 6:
                // Example: index 6 calls relayObserver1, since the suffix here is the index minus
                // 5; index 18 gives 13.
                SearchFragment.relayObserver1((Function1) target, obj);
                break;
            case 7:
                SearchFragment.relayObserver2((Function1) target, obj);
                break;
            case 8:
                SearchFragment.relayObserver3((Function1) target, obj);
                break;
            case 9:
                SearchFragment.relayObserver4((Function1) target, obj);
                break;
            case 10:
                SearchFragment.relayObserver5((Function1) target, obj);
                break;
            case 11:
                SearchFragment.relayObserver6((Function1) target, obj);
                break;
            case 12:
                SearchFragment.relayObserver7((Function1) target, obj);
                break;
            case 13:
                SearchFragment.relayObserver8((Function1) target, obj);
                break;
            case 14:
                SearchFragment.relayObserver9((Function1) target, obj);
                break;
            case 15:
                SearchFragment.relayObserver10((Function1) target, obj);
                break;
            case 16:
                SearchFragment.relayObserver11((Function1) target, obj);
                break;
            case 17:
                SearchFragment.relayObserver12((Function1) target, obj);
                break;
            case 18:
                SearchFragment.relayObserver13((Function1) target, obj);
                break;
            // Here target is cast to SearchFragment, so a Function1 passed with an out-of-range
            // index throws ClassCastException.
            default:
                SearchFragment.relayShowMessage((SearchFragment) target, obj);
                break;
        }
    }
}
