/*
 * Shows notices in a RecyclerView with an optional header view at position 0, a footer loading row
 * at the last position and notice rows in between. When the list is non-empty, the count is the
 * notice count plus two, one slot each for header and footer. Notice rows map adapter positions to
 * list indexes by subtracting HEADER_CONUNT, and click callbacks apply the same shift. Each notice
 * row shows the title, the content on one line, a style chosen by the ZT field and the FSSJ time
 * as month-day.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.NoticeEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Offset between adapter positions and list indexes, taken up by the header.
     */
    private int HEADER_CONUNT = 1;
    private int HEADER0 = 0;
    private static final int TYPE_FOOTER = 50;
    private int NORMAL = 100;
    /**
     * Supplied by the caller through setHeadView0 or addHeadView0 and wrapped as-is by
     * BannerHolder. Notice row indexing subtracts one for it, so it is expected whenever there are
     * notices.
     */
    private View headView0;
    private Activity activity;
    private List<NoticeEntity.GuidePicturesDataBean> list;

    public RvAdapter(Activity activity, List<NoticeEntity.GuidePicturesDataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setHeadView0(View headView0) {
        this.headView0 = headView0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header type wraps the caller's view instead of inflating a layout.
        if (viewType == HEADER0) {
            final BannerHolder bannerHolder = new BannerHolder(headView0);
            return bannerHolder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(activity).inflate(R.layout.top_pull_loading, parent, false);
            // The count is the notice count plus 2, so 9 notices give 11 and a hidden footer,
            // while 10 give 12 and a visible one. Visibility is set only when the footer holder is
            // created.
            if (getItemCount() <= 11) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            return new FootViewHolder(view);
        } else if (viewType == NORMAL) {
            View view = LayoutInflater.from(activity).inflate(R.layout.notice_adapter_list, parent, false);
            return new ItemViewHolder(view);
        }


        return null;
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View v) {
            super(v);
           ButterKnife.bind(this,v);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View convertView) {
            super(convertView);

        }
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ggstate;
        TextView title;
        TextView date;
        TextView ggnr;

        public ItemViewHolder(View convertView) {
            super(convertView);
            ggstate = convertView.findViewById(R.id.ggstate);
            title = convertView.findViewById(R.id.title);
            date = convertView.findViewById(R.id.date);
            ggnr = convertView.findViewById(R.id.ggnr);
        }
    }

    //点击事件
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);

        if (type == HEADER0) {


        } else if (type == TYPE_FOOTER) {

        } else if (type == NORMAL) {
            final ItemViewHolder myViewHolder = (ItemViewHolder) holder;
            // Removes the header offset: adapter position 3 reads list index 2.
            final int currentposition = position - HEADER_CONUNT;
            myViewHolder.title.setText(list.get(currentposition).getBT());

            // Trims the content, then removes every CR and LF so it reads as one line.
            String nr = list.get(currentposition).getNR().trim().replaceAll("\r|\n", "");
            myViewHolder.ggnr.setText(nr);
            // ZT equal to "0" selects the first color pair and the gonggao icon; any other value
            // selects the second pair and the gonggaos icon.
            if (list.get(currentposition).getZT().equals("0")) {
                myViewHolder.title.setTextColor(activity.getResources().getColor(R.color.ggwd));
                myViewHolder.ggnr.setTextColor(activity.getResources().getColor(R.color.ggyd));
                myViewHolder.ggstate.setImageResource(R.mipmap.gonggao);
            } else {
                myViewHolder.title.setTextColor(activity.getResources().getColor(R.color.ggyd));
                myViewHolder.ggnr.setTextColor(activity.getResources().getColor(R.color.ggyd2));
                myViewHolder.ggstate.setImageResource(R.mipmap.gonggaos);

            }

            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            // FSSJ uses the "/Date(ms+hhmm)/" form. Removing the wrapper and then the last 5
            // characters turns "/Date(1500000000000+0800)/" into "1500000000000" milliseconds,
            // which is formatted as month-day in the device time zone.
            String strdate = list.get(currentposition).getFSSJ().replace("/Date(", "").replace(")/", "");
            strdate = strdate.substring(0, strdate.length() - 5);
            Date date = new Date(Long.parseLong(strdate));
            myViewHolder.date.setText(sdf.format(date).toString() + " 更新");
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int layoutPosition = holder.getLayoutPosition();
                        // Subtracts one for the header, so the callback gets the list index rather
                        // than the adapter position.
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition - 1);
                    }
                });
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The header check runs first, so with an empty list the single position is the header if
        // one is set, and otherwise the footer.
        if (position == 0 && headView0 != null) {
            return HEADER0;
        } else if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return NORMAL;
        }

    }

    @Override
    public int getItemCount() {

        // An empty list gives one slot; otherwise the count is notices plus header plus footer, so
        // 5 notices give 7.
        return list.size() == 0 ? 1 : list.size() + HEADER_CONUNT + HEADER_CONUNT;
    }

    /**
     * Has the same effect as setHeadView0.
     */
    public void addHeadView0(View headView) {
        this.headView0 = headView;
    }


}
