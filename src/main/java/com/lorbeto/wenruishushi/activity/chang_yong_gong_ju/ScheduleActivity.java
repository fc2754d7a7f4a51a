/*
 * Lists schedule entries loaded from local storage in a two-column staggered grid. A tap opens
 * ScheduleDetailActivity in edit mode ("state" "0"), and a long press asks for confirmation before
 * deleting the entry from storage and from the list. The floating button opens the same screen in
 * add mode ("state" "1"). onActivityResult chooses what to do by resultCode alone: 7777 appends a
 * new entry and 8888 replaces an edited one. Each change to list is followed by
 * notifyDataSetChanged so the grid redraws.
 */
package com.lorbeto.wenruishushi.activity.chang_yong_gong_ju;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.adapter.ScheduleAdapter;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.lorbeto.wenruishushi.entity.ScheduleEntity;
import com.lorbeto.wenruishushi.utils.DbUtils;
import com.lorbeto.wenruishushi.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程安排页面
 */
public class ScheduleActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.toobar_tv)
  TextView toobarTv;
  @BindView(R.id.fab)
  FloatingActionButton fab;

  /**
   * Built in initAdapter over list, which the click handlers and onActivityResult index by adapter
   * position.
   */
  ScheduleAdapter adapter;

  /**
   * 日程数据集合
   */
  List<ScheduleEntity> list = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_schedule);
    ButterKnife.bind(this);
    initUI();
    // initAdapter needs rv, which is bound before this call.
    initAdapter();
  }

  public void initUI() {
    ButterKnife.bind(this);

    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    //设置此标题为后退箭头
    toolbar.setNavigationIcon(R.mipmap.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        activity.finish();
      }
    });
    toobarTv.setText("日程安排");
  }

  public void initAdapter() {
    // Two columns, scrolling vertically.
    StaggeredGridLayoutManager layoutManager =
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

    rv.setLayoutManager(layoutManager);

    //获取本地存储的 日程安排信息
    List<ScheduleEntity> localSchedule = DbUtils.getInstance().getScheduleInfo();
    // If storage returns null, the empty list created with the field is kept, so the adapter
    // always gets a non-null list.
    if (localSchedule != null) {
      list = localSchedule;
    }

    adapter = new ScheduleAdapter(list);
    rv.setAdapter(adapter);
    //设置分割线
    SpacesItemDecoration decoration = new SpacesItemDecoration(16);
    rv.addItemDecoration(decoration);
    adapter.setOnItemClickListener(new ScheduleAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // The adapter position is used directly as the index into list.
        ScheduleEntity scheduleEntity = list.get(position);
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.putExtra("state", "0");//数据被修改
        // For 8888 results, onActivityResult reads "position" back to find the entry to replace.
        intent.putExtra("position", position);//修改数据的位置
        intent.putExtra("ID", scheduleEntity.getId());
        intent.putExtra("values", scheduleEntity.getValues());
        intent.putExtra("date", scheduleEntity.getDate());
        // Request code 0 is not checked in onActivityResult; only the result code matters.
        startActivityForResult(intent, 0);
      }
    });

    adapter.setOnItemLongClickListener(new ScheduleAdapter.OnItemLongClickListener() {
      @Override
      public void onItemClick(final int position) {

        new MaterialDialog.Builder(activity)
            .title("删除操作")
            .content("是否删除日志")
            .positiveText("删除")
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {

                // The entry is removed from storage by its id first, and then removed from the
                // list at the long-pressed position.
                int id = list.get(position).getId();
                DbUtils.getInstance().deleteScheduleInfo(id);
                list.remove(position);
                adapter.notifyDataSetChanged();
              }
            })
            .negativeText("取消")
            .onNegative(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {
              }
            })
            .show();
      }
    });
  }

  //新增日程安排日志
  @OnClick(R.id.fab)
  public void onClick() {
    Intent intent = new Intent(activity, ScheduleDetailActivity.class);
    // Uses request code 1; as with edits, the result is told apart only by resultCode.
    intent.putExtra("state", "1");//执行新增代码
    startActivityForResult(intent, 1);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    //新增代码
    if (resultCode == 7777) {

      ScheduleEntity scheduleEntity = new ScheduleEntity();
      String values = data.getStringExtra("values");
      String date = data.getStringExtra("date");
      // If the result has no "id" extra, the new entry gets 9999.
      int id = data.getIntExtra("id", 9999);

      scheduleEntity.setId(id);
      scheduleEntity.setDate(date);
      scheduleEntity.setValues(values);
      list.add(scheduleEntity);
      adapter.notifyDataSetChanged();

      //修改代码
    } else if (resultCode == 8888) {

      ScheduleEntity scheduleEntity = new ScheduleEntity();
      String values = data.getStringExtra("values");
      String date = data.getStringExtra("date");
      // If "position" is missing it defaults to 0, which replaces the first entry.
      int position = data.getIntExtra("position", 0);

      // 保留被修改条目的数据库 ID，以便之后仍可删除
      scheduleEntity.setId(list.get(position).getId());
      scheduleEntity.setDate(date);
      scheduleEntity.setValues(values);

      // Removing and then appending moves the edited entry to the end. For example, editing
      // position 0 of [A, B, C] gives [B, C, A'].
      list.remove(position);
      list.add(scheduleEntity);
      adapter.notifyDataSetChanged();
    }
  }
}
