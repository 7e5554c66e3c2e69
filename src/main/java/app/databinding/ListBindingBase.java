/*
 * Holds the back image, container, Epoxy recycler view, text view and header layout for list
 * screens. HistoryListBinding resolves these from its mapped slots and hands them to the
 * constructor once, and every field is final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout linearContainer;

    public final EpoxyRecyclerView recyclerView;

    public final AppCompatTextView emptyTextView;

    public final RelativeLayout headerLayout;

    /**
     * Each parameter has a different view type. A subclass casts its slots to these types before
     * the call, so a slot holding some other kind of view fails at construction with a
     * ClassCastException.
     */
    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout linearContainer
        , EpoxyRecyclerView recyclerView
        , AppCompatTextView emptyTextView
        , RelativeLayout headerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.emptyTextView = emptyTextView;
        this.headerLayout = headerLayout;
    }
}
