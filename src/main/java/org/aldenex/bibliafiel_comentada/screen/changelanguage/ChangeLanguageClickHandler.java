/*
 * Routes a click on the language screen to one of four static ChangeLanguageFragment actions. The
 * index fixed at construction picks the action, so one listener class can serve several buttons.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage;

import android.view.View;

public final class ChangeLanguageClickHandler implements View.OnClickListener {
    public final ChangeLanguageFragment fragment;
    public final int index;

    public ChangeLanguageClickHandler(ChangeLanguageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 saves, 1 picks Portuguese and 2 picks English. Any other value, including 3 and
        // negatives, falls to selectSpanish, so a new action needs its own case before default.
        switch (this.index) {
            case 0:
                ChangeLanguageFragment.saveLanguage(this.fragment, view);
                return;
            case 1:
                ChangeLanguageFragment.selectPortuguese(this.fragment, view);
                return;
            case 2:
                ChangeLanguageFragment.selectEnglish(this.fragment, view);
                return;
            default:
                ChangeLanguageFragment.selectSpanish(this.fragment, view);
                return;
        }
    }
}
