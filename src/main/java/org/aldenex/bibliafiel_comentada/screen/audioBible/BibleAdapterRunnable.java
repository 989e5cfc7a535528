/*
 * Packages a call as a Runnable that lets either AudioBibleAdapter or BibleAdapter work on a row's
 * text view, BibleTextView and TextIconView. Kind 0 casts the stored adapter to AudioBibleAdapter
 * and every other kind casts it to BibleAdapter, so the adapter passed in must match the kind.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible;

import androidx.appcompat.widget.AppCompatTextView;

import org.aldenex.bibliafiel_comentada.base.BaseAdapter;
import org.aldenex.bibliafiel_comentada.screen.bible.BibleAdapter;
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView;
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView;

public final class BibleAdapterRunnable implements Runnable {
    /**
     * Declared as BaseAdapter so one field can hold either adapter. The cast in run throws
     * ClassCastException if type and kind disagree.
     */
    public final BaseAdapter adapter;
    public final BibleTextView bibleView;
    public final TextIconView iconView;
    public final int kind;
    public final AppCompatTextView textView;

    public BibleAdapterRunnable(BaseAdapter baseAdapter, AppCompatTextView appCompatTextView, BibleTextView bibleTextView, TextIconView textIconView, int i) {
        this.kind = i;
        this.adapter = baseAdapter;
        this.textView = appCompatTextView;
        this.bibleView = bibleTextView;
        this.iconView = textIconView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioBibleAdapter._init_$lambda$2((AudioBibleAdapter) this.adapter, this.textView, this.bibleView, this.iconView);
                return;
            default:
                BibleAdapter._init_$lambda$2((BibleAdapter) this.adapter, this.textView, this.bibleView, this.iconView);
                return;
        }
    }
}
