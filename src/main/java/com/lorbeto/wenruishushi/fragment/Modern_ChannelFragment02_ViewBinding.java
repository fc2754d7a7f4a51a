/*
 * Binds the views of a Modern_ChannelFragment02 layout into the fragment's fields and sends clicks
 * on three of them to the fragment's onViewClicked. The constructor looks each view up by id under
 * the given root, casts it to the field's type, and attaches a debounced click listener where a
 * method is bound. unbind reverses this by nulling every field and detaching the three listeners.
 * It is meant to run once per binding, after the constructor; a second call throws.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

import org.angmarch.views.NiceSpinner;

public class Modern_ChannelFragment02_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private Modern_ChannelFragment02 target;

  /**
   * Kept apart from target.outletsValues so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View outletsValuesView;

  /**
   * Kept for the same reason as outletsValuesView, for the dealer value view.
   */
  private View jxsValuesView;

  /**
   * Kept for the same reason as outletsValuesView, for the submit button.
   */
  private View submitBtnView;

  /**
   * source must be a root that contains every listed id with the expected view type. Otherwise
   * ButterKnife's Utils throws and quotes the description string. Fields assigned before the
   * failing lookup stay set on the fragment.
   */
  public Modern_ChannelFragment02_ViewBinding(final Modern_ChannelFragment02 target, View source) {
    this.target = target;

    View view;
    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    // The view is looked up once and used for both the field and the listener, so both refer to
    // the same instance; the description names both so a lookup error mentions the method too.
    view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onViewClicked'");
    target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    outletsValuesView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable from an
    // earlier click has run on the main thread, so a quick double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, so the fragment must tell them apart by
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.projectValues = Utils.findRequiredViewAsType(source, R.id.project_values, "field 'projectValues'", NiceSpinner.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // Four fixed rows, 0 to 3, each bound as a label, a read-only TextView value and the
    // LinearLayout that holds them.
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
    // A second set of four rows, 0 to 3, whose values are EditText fields instead of TextViews.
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
    // Second clickable view; its listener is set up the same way as for outletsValues and calls
    // the same handler.
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onViewClicked'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    jxsValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
    target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    // Third clickable view, the submit button, also routed to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before doing anything else, so a second call
   * finds null and throws instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    Modern_ChannelFragment02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shyjValues = null;
    target.outletsValues = null;
    target.addressValues = null;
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
    target.jxsValues = null;
    target.state = null;
    target.jxsName = null;
    target.outletsName = null;
    target.outletsAddress = null;
    target.projectName = null;
    target.photos = null;
    target.submitBtn = null;

    // The saved View references are used here because the matching fragment fields were nulled
    // above; removing the listeners drops the anonymous classes' references to the fragment.
    outletsValuesView.setOnClickListener(null);
    outletsValuesView = null;
    jxsValuesView.setOnClickListener(null);
    jxsValuesView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
