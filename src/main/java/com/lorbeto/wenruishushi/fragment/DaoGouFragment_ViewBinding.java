/*
 * Connects DaoGouFragment's fields to the views in its layout and routes clicks on three of them
 * to the fragment's onViewClicked handler. The constructor looks up each view by id, failing with
 * an IllegalStateException if one is missing or of a different class, and keeps the three
 * clickable views in its own fields. unbind reverses this: it clears the fragment's fields and
 * detaches the click listeners, and it may be called only once.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

import org.angmarch.views.NiceSpinner;

public class DaoGouFragment_ViewBinding implements Unbinder {
  private DaoGouFragment target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View outletsValuesView;

  private View jxsValuesView;

  private View submitBtnView;

  public DaoGouFragment_ViewBinding(final DaoGouFragment target, View source) {
    this.target = target;

    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    // Clickable views are first found as plain Views, so the same reference can be cast into the
    // fragment field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onViewClicked'");
    target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    outletsValuesView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.phoneValues = Utils.findRequiredViewAsType(source, R.id.phone_values, "field 'phoneValues'", TextView.class);
    target.actualNameValues = Utils.findRequiredViewAsType(source, R.id.actual_name_values, "field 'actualNameValues'", EditText.class);
    target.actualPhoneValues = Utils.findRequiredViewAsType(source, R.id.actual_phone_values, "field 'actualPhoneValues'", EditText.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // NiceSpinner comes from a library outside the platform, so the layout must declare that class
    // under this id for the cast to pass.
    target.nameValuesid = Utils.findRequiredViewAsType(source, R.id.name_valuesid, "field 'nameValuesid'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onViewClicked'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    jxsValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DaoGouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shyjValues = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.phoneValues = null;
    target.actualNameValues = null;
    target.actualPhoneValues = null;
    target.phoneView = null;
    target.nameValuesid = null;
    target.jxsValues = null;
    target.state = null;
    target.submitBtn = null;

    // Removing the listeners drops their captured reference to the fragment, in case these views
    // outlive the binding.
    outletsValuesView.setOnClickListener(null);
    outletsValuesView = null;
    jxsValuesView.setOnClickListener(null);
    jxsValuesView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
