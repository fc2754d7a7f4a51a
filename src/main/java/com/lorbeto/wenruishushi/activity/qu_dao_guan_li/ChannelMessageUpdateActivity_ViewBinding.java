/*
 * Connects ChannelMessageUpdateActivity's fields to their views by id, and sends clicks on the
 * search icon, cancel text and back button to its onViewClicked. Each clickable view is kept in a
 * private field so unbind can take its listener off. unbind nulls the activity's fields and
 * this.target, so it may run only once; a second call throws.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChannelMessageUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ChannelMessageUpdateActivity target;

  private View startSearchIdView;
  private View cancelSearchIdView;
  private View backBtnIdView;

  public ChannelMessageUpdateActivity_ViewBinding(ChannelMessageUpdateActivity target) {
    // Lookups start from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelMessageUpdateActivity_ViewBinding(final ChannelMessageUpdateActivity target,
      View source) {
    // Every required lookup below throws IllegalStateException naming the field if the id is
    // missing from the layout or the view has a different type.
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.start_search, "field 'startSearch' and method 'onViewClicked'");
    target.startSearch = Utils.castView(view, R.id.start_search, "field 'startSearch'", ImageView.class);
    startSearchIdView = view;
    // Clicks are debounced here and checked again by AppUtil.isFastDoubleClick inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchView is a plain lookup with no listener. Its query listener is registered by the
    // activity's initUI, not here.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChannelMessageUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partly failed unbind counts as done.
    this.target = null;

    target.toobarTv = null;
    target.startSearch = null;
    target.searchView = null;
    target.cancelSearch = null;
    target.searchGroup = null;
    target.toolbar = null;
    target.backBtn = null;
    target.rv = null;
    target.swf = null;

    // Listeners are detached through the kept views because the matching activity fields were
    // nulled just above. The listeners capture the activity, so this also frees it from the views.
    startSearchIdView.setOnClickListener(null);
    startSearchIdView = null;
    cancelSearchIdView.setOnClickListener(null);
    cancelSearchIdView = null;
    backBtnIdView.setOnClickListener(null);
    backBtnIdView = null;
  }
}
