/*
 * Looks up every view the UnusualDetailActivity fields need under one root view, writes each one
 * straight into its package-visible field, and wires the submit button to the activity's
 * onViewClicked. The constructor does all the lookups and unbind undoes them, so each binding
 * object is used once: build it after the content view exists, and call unbind at most once. The
 * fields include four name/value/layout rows whose values are TextViews and four whose values are
 * EditTexts, plus a NiceSpinner, a RecyclerView and a CheckBox.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

import org.angmarch.views.NiceSpinner;

public class UnusualDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, which is also how a second unbind call is
   * detected.
   */
  private UnusualDetailActivity target;

  /**
   * Holds the submit button so unbind can remove its click listener; it is kept here because no
   * activity field refers to that button.
   */
  private View view7f090471;

  /**
   * Uses the window's decor view as root, so every id is searched across the whole window. The
   * activity's content view must already be set, or the lookups fail.
   */
  public UnusualDetailActivity_ViewBinding(UnusualDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the id is absent under
   * source or the view is not of the requested class. A layout change that drops or retypes a view
   * therefore fails here rather than later.
   */
  public UnusualDetailActivity_ViewBinding(final UnusualDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectValues = Utils.findRequiredViewAsType(source, R.id.project_values, "field 'projectValues'", NiceSpinner.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.name0 = Utils.findRequiredViewAsType(source, R.id.name0, "field 'name0'", TextView.class);
    target.value0 = Utils.findRequiredViewAsType(source, R.id.value0, "field 'value0'", TextView.class);
    target.layout0 = Utils.findRequiredViewAsType(source, R.id.layout0, "field 'layout0'", LinearLayout.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.ename0 = Utils.findRequiredViewAsType(source, R.id.ename0, "field 'ename0'", TextView.class);
    target.evalue0 = Utils.findRequiredViewAsType(source, R.id.evalue0, "field 'evalue0'", EditText.class);
    target.elayout0 = Utils.findRequiredViewAsType(source, R.id.elayout0, "field 'elayout0'", LinearLayout.class);
    target.ename1 = Utils.findRequiredViewAsType(source, R.id.ename1, "field 'ename1'", TextView.class);
    target.evalue1 = Utils.findRequiredViewAsType(source, R.id.evalue1, "field 'evalue1'", EditText.class);
    target.elayout1 = Utils.findRequiredViewAsType(source, R.id.elayout1, "field 'elayout1'", LinearLayout.class);
    target.ename2 = Utils.findRequiredViewAsType(source, R.id.ename2, "field 'ename2'", TextView.class);
    target.evalue2 = Utils.findRequiredViewAsType(source, R.id.evalue2, "field 'evalue2'", EditText.class);
    target.elayout2 = Utils.findRequiredViewAsType(source, R.id.elayout2, "field 'elayout2'", LinearLayout.class);
    target.ename3 = Utils.findRequiredViewAsType(source, R.id.ename3, "field 'ename3'", TextView.class);
    target.evalue3 = Utils.findRequiredViewAsType(source, R.id.evalue3, "field 'evalue3'", EditText.class);
    target.elayout3 = Utils.findRequiredViewAsType(source, R.id.elayout3, "field 'elayout3'", LinearLayout.class);
    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    // The button is looked up only to attach its listener and is not stored on the activity. The
    // quoted method name appears in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view7f090471 = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread re-enables
    // clicks after the previous one. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is always the submit button, since this listener is set on no other view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local and clears it first, so a repeated call hits the exception
    // instead of nulling the fields twice.
    UnusualDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views. After this, any activity
    // code that touches them gets a NullPointerException.
    target.toolbar = null;
    target.outletsName = null;
    target.outletsValues = null;
    target.outletsAddress = null;
    target.addressValues = null;
    target.projectName = null;
    target.projectValues = null;
    target.phoneView = null;
    target.name0 = null;
    target.value0 = null;
    target.layout0 = null;
    target.name1 = null;
    target.value1 = null;
    target.layout1 = null;
    target.name2 = null;
    target.value2 = null;
    target.layout2 = null;
    target.name3 = null;
    target.value3 = null;
    target.layout3 = null;
    target.ename0 = null;
    target.evalue0 = null;
    target.elayout0 = null;
    target.ename1 = null;
    target.evalue1 = null;
    target.elayout1 = null;
    target.ename2 = null;
    target.evalue2 = null;
    target.elayout2 = null;
    target.ename3 = null;
    target.evalue3 = null;
    target.elayout3 = null;
    target.shyjValues = null;
    target.state = null;

    // Removing the listener cuts the button's reference to the anonymous listener, which holds the
    // activity through target.
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
