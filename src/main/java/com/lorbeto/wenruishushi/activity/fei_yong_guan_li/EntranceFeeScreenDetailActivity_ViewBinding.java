/*
 * Wires the detail screen's layout to an EntranceFeeScreenDetailActivity. The constructor looks up
 * each required view under a root view and stores it in the activity's fields. It also attaches
 * click handlers to the two views it keeps in firstYszpClickView and twoYszpClickView. unbind
 * reverses this: it clears the activity's view fields and detaches those two listeners, so the
 * activity no longer references the layout. The binding must be constructed before unbind, and
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.SuperExpandableListView;

public class EntranceFeeScreenDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which also marks the
   * binding as released.
   */
  private EntranceFeeScreenDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the matching field on the
   * activity is cleared separately.
   */
  private View firstYszpClickView;

  private View twoYszpClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's content view when this runs, which means after setContentView.
   */
  public EntranceFeeScreenDetailActivity_ViewBinding(EntranceFeeScreenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntranceFeeScreenDetailActivity_ViewBinding(EntranceFeeScreenDetailActivity target,
      View source) {
    this.target = target;

    // Reused for the two clickable views, which need the raw View to attach a listener before
    // being cast.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // absent or the view is not of the given class. A layout change that drops or retypes any of
    // these views therefore fails here at bind time rather than later as a null.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dqbzValue = Utils.findRequiredViewAsType(source, R.id.dqbz_value, "field 'dqbzValue'", TextView.class);
    target.yscsValue = Utils.findRequiredViewAsType(source, R.id.yscs_value, "field 'yscsValue'", TextView.class);
    target.ksyssjValue = Utils.findRequiredViewAsType(source, R.id.ksyssj_value, "field 'ksyssjValue'", TextView.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.ysyfId = Utils.findRequiredViewAsType(source, R.id.ysyf_id, "field 'ysyfId'", TextView.class);
    target.ysyfValues = Utils.findRequiredViewAsType(source, R.id.ysyf_values, "field 'ysyfValues'", TextView.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", SuperExpandableListView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.htPhoneView = Utils.findRequiredViewAsType(source, R.id.htPhone_view, "field 'htPhoneView'", RecyclerView.class);
    target.htLayout = Utils.findRequiredViewAsType(source, R.id.ht_layout, "field 'htLayout'", LinearLayout.class);
    target.fpPhoneView = Utils.findRequiredViewAsType(source, R.id.fpPhone_view, "field 'fpPhoneView'", RecyclerView.class);
    target.fpLayout = Utils.findRequiredViewAsType(source, R.id.fp_layout, "field 'fpLayout'", LinearLayout.class);
    target.shdPhoneView = Utils.findRequiredViewAsType(source, R.id.shdPhone_view, "field 'shdPhoneView'", RecyclerView.class);
    target.htPhone2View = Utils.findRequiredViewAsType(source, R.id.htPhone2_view, "field 'htPhone2View'", RecyclerView.class);
    target.ht2Layout = Utils.findRequiredViewAsType(source, R.id.ht2_layout, "field 'ht2Layout'", LinearLayout.class);
    target.fpPhone2View = Utils.findRequiredViewAsType(source, R.id.fpPhone2_view, "field 'fpPhone2View'", RecyclerView.class);
    target.fp2Layout = Utils.findRequiredViewAsType(source, R.id.fp2_layout, "field 'fp2Layout'", LinearLayout.class);
    target.shdPhone2View = Utils.findRequiredViewAsType(source, R.id.shdPhone2_view, "field 'shdPhone2View'", RecyclerView.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
    target.budgetValues = Utils.findRequiredViewAsType(source, R.id.budget_values, "field 'budgetValues'", TextView.class);
    // Found as a plain View first so the same instance can both be cast into the field and receive
    // the listener; the description names both the field and the handler so the error message
    // covers both.
    view = Utils.findRequiredView(source, R.id.first_yszp, "field 'firstYszp' and method 'onViewClicked'");
    target.firstYszp = Utils.castView(view, R.id.first_yszp, "field 'firstYszp'", TextView.class);
    firstYszpClickView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
    // then passes the clicked view to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_yszp, "field 'twoYszp' and method 'onViewClicked'");
    target.twoYszp = Utils.castView(view, R.id.two_yszp, "field 'twoYszp'", TextView.class);
    twoYszpClickView = view;
    // Routes to the same onViewClicked as first_yszp; the passed view is the only thing that tells
    // the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sqpfPhoneView = Utils.findRequiredViewAsType(source, R.id.sqpfPhone_view, "field 'sqpfPhoneView'", RecyclerView.class);
    target.sqpfLayout = Utils.findRequiredViewAsType(source, R.id.sqpf_layout, "field 'sqpfLayout'", LinearLayout.class);
    target.posPhoneView = Utils.findRequiredViewAsType(source, R.id.posPhone_view, "field 'posPhoneView'", RecyclerView.class);
    target.posLayout = Utils.findRequiredViewAsType(source, R.id.pos_layout, "field 'posLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing anything makes a second
    // unbind call fail fast with the exception instead of touching the fields again.
    EntranceFeeScreenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // needs a matching line here, or the activity keeps a reference to the old view.
    target.toobarTv = null;
    target.toolbar = null;
    target.dqbzValue = null;
    target.yscsValue = null;
    target.ksyssjValue = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.outletsName = null;
    target.outletsValues = null;
    target.outletsAddress = null;
    target.addressValues = null;
    target.ysyfId = null;
    target.ysyfValues = null;
    target.productList = null;
    target.photos = null;
    target.htPhoneView = null;
    target.htLayout = null;
    target.fpPhoneView = null;
    target.fpLayout = null;
    target.shdPhoneView = null;
    target.htPhone2View = null;
    target.ht2Layout = null;
    target.fpPhone2View = null;
    target.fp2Layout = null;
    target.shdPhone2View = null;
    target.twoLayout = null;
    target.budgetValues = null;
    target.firstYszp = null;
    target.twoYszp = null;
    target.sqpfPhoneView = null;
    target.sqpfLayout = null;
    target.posPhoneView = null;
    target.posLayout = null;

    // Detaching the listeners stops these views from holding the anonymous classes, which capture
    // the activity through target.
    firstYszpClickView.setOnClickListener(null);
    firstYszpClickView = null;
    twoYszpClickView.setOnClickListener(null);
    twoYszpClickView = null;
  }
}
