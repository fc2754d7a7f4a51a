/*
 * Connects the list screen's annotated fields to their views and sends taps on four views to
 * onViewClicked. The constructor looks up each view by id in the source view and assigns it to the
 * matching field. For the back, start-search, cancel-search and add buttons it also sets a
 * debouncing click listener and keeps the view, so unbind can clear the fields and detach those
 * listeners.
 */
package com.lorbeto.wenruishushi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorbeto.wenruishushi.R;
import com.yyydjk.library.DropDownMenu;

public class VehicleArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which is how a second unbind is detected.
   */
  private VehicleArchivesActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View backBtnClickView;
  private View startSearchClickView;
  private View cancelSearchClickView;
  private View addMessageClickView;

  @UiThread
  public VehicleArchivesActivity_ViewBinding(VehicleArchivesActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleArchivesActivity_ViewBinding(final VehicleArchivesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener forwards to onViewClicked, which also runs its own fast double-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_message, "field 'addMessage' and method 'onViewClicked'");
    target.addMessage = Utils.castView(view, R.id.add_message, "field 'addMessage'", FloatingActionButton.class);
    addMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleArchivesActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toobarTv = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.searchGroup = null;
    target.toolbar = null;
    target.mDropDownMenu = null;
    target.linearLayout = null;
    target.addMessage = null;

    // Detaching each listener stops the views from holding a reference to the screen after unbind.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    startSearchClickView.setOnClickListener(null);
    startSearchClickView = null;
    cancelSearchClickView.setOnClickListener(null);
    cancelSearchClickView = null;
    addMessageClickView.setOnClickListener(null);
    addMessageClickView = null;
  }
}
