/*
 * Shows a paged list of notices below an auto-turning banner header and loads more pages as the
 * user scrolls to the end. initData resets the list, the page counter and a request generation,
 * then fetches page 1. Scrolling to the last row and pulling to refresh both wait 1.5 seconds
 * before acting. requestNoticeInfo posts the page number and appends the returned entries to the
 * list the adapter shows. The isLoading flag allows only one pending page load at a time. The
 * requestGen counter makes responses that were started before a reset get ignored. onDestroyView
 * removes the scroll listener and stops the banner.
 */
package com.lorbeto.wenruishushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.NoticalDetailActivity;
import com.lorbeto.wenruishushi.adapter.RvAdapter;
import com.lorbeto.wenruishushi.base.BaseFragment;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.NoticeEntity;
import com.lorbeto.wenruishushi.entity.ResultEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.LocalImageHolderView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class NoticeFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    private List<String> networkImages;
    private String[] images = {"http://img.example/banner1.jpg",
            "http://img.example/banner2.jpg",
            "http://img.example/banner3.jpg",
            "http://img.example/banner4.jpg",
            "http://img.example/banner5.jpg"};
    /**
     * The same list instance backs RvAdapter, so appending to it and then calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private List<NoticeEntity.GuidePicturesDataBean> list = new ArrayList<>();
    RvAdapter rvAdapter;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_notice, container, false);
        }
        ButterKnife.bind(this, view);
        initRv();
        return view;
    }

    /**
     * requestNoticeInfo appends to list, so list is cleared before page "1" is fetched, and pageNum
     * is reset to match.
     */
    private void initData() {
        list.clear();
        pageNum = 1;
        // Bumping the generation makes any page request still in flight discard its result when it
        // returns, so old pages are not appended after the reset.
        requestGen++;
        requestNoticeInfo("1");
    }

    /**
     * Stored as a field so the delayed load runnable reads the latest scroll position instead of
     * the one from when it was scheduled.
     */
    int lastVisibleItemPosition;
    List<NoticeEntity.GuidePicturesDataBean> listValue;

    private void initRv() {
        rvAdapter = new RvAdapter(activity, list);
        // The banner is added as a header view before the adapter is attached.
        initBannerTop(rvAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(new RvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, NoticalDetailActivity.class);
                intent.putExtra("info", (Serializable) list.get(position));
                activity.startActivity(intent);
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("test", "StateChanged = " + newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("test", "onScrolled");
                lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                Log.d("test", "lastVisibleItemPosition" + lastVisibleItemPosition);
                // Acts only when the last adapter item is visible and the list is not empty. It
                // then also requires the last visible position to be no more than the first
                // entry's getCount value plus one.
                if ((lastVisibleItemPosition + 1 == rvAdapter.getItemCount()) & (list != null)) {
                    if (list.size() > 0 && lastVisibleItemPosition <= list.get(0).getCount() + 1) {
                        Log.d("test", "loading executed");
                        Log.d("test1", "test1");
                        if (!swp.isRefreshing()) {
                            // isLoading stops further scroll events from queuing another delayed
                            // load while one is pending. It is cleared when the page response
                            // arrives, or at once when there are nine or fewer items.
                            if (!isLoading) {
                                Log.d("test1", "test3");
                                isLoading = true;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("test1", "test4");
                                        // With nine or fewer entries no next page is requested.
                                        // For example, a first page of five entries leaves pageNum
                                        // at 1.
                                        if (list.size() > 9) {
                                            Log.d("test1", "test5---lastVisibleItemPosition--" + lastVisibleItemPosition);
                                            // pageNum moves forward before the request is sent, so
                                            // the request and the counter agree on the page being
                                            // fetched.
                                            pageNum = pageNum + 1;
                                            // The request is asynchronous, so isLoading is cleared
                                            // when the page arrives.
                                            requestNoticeInfo(pageNum + "");
                                            Log.d("test1", list.size() + "test6---lastVisibleItemPosition--" + lastVisibleItemPosition);
                                            if (lastVisibleItemPosition == list.get(0).getCount()+1) {
                                                rvAdapter.notifyItemRemoved(rvAdapter.getItemCount());
                                            }
                                        } else {
                                            isLoading = false;
                                        }
                                    }
                                }, 1500);
                            }
                        } else {
                            Log.d("test1", "test2");
                            // While a pull-to-refresh is running, no more pages are loaded, and
                            // the adapter is only told that the item at the end was removed.
                            rvAdapter.notifyItemRemoved(rvAdapter.getItemCount());
                        }
                    }
                }

            }


        });
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After the 1.5-second delay the list is reloaded from page 1. The spinner is
                // stopped as soon as the request is sent, without waiting for the response. The
                // activity and view checks skip that step if the fragment was detached during the
                // wait.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list.clear();
                        pageNum = 1;
                        initData();
                        if (getActivity() != null) {
                            if (swp != null) {
                                swp.setRefreshing(false);
                                Toast.makeText(getContext(), "下拉刷新成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, 1500);
            }
        });
        initData();
    }

    /**
     * Builds the header from five local mipmap images that turn every 5000 ms. The banner is kept
     * in a field so onDestroyView can stop its turning.
     */
    private void initBannerTop(RvAdapter rvAdapter) {
        View bannerView = View.inflate(activity, R.layout.banner_top, null);
        ConvenientBanner convenientBanner = bannerView.findViewById(R.id.convenientBanner);
        rvAdapter.addHeadView0(bannerView);
        // Initializes the global ImageLoader singleton each time the banner header is built.
        initImageLoader();
        final List<Integer> localImages = new ArrayList<>();
        localImages.add(R.mipmap.banner1);
        localImages.add(R.mipmap.banner2);
        localImages.add(R.mipmap.banner3);
        localImages.add(R.mipmap.banner4);
        localImages.add(R.mipmap.banner5);
        //本地图片例子
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.startTurning(5000);
        banner = convenientBanner;

    }
    /**
     * Set when a delayed page load is scheduled. It is cleared by the request's success or error
     * callback, or by the runnable when the list is too short to page.
     */
    boolean isLoading;
    private int pageNum = 1;
    /**
     * Generation counter compared against the value captured by each request.
     */
    private int requestGen;
    private ConvenientBanner banner;

    /**
     * Configures the shared image loader with memory and disk caching, MD5-hashed cache file
     * names, lowered thread priority and last-in-first-out task order.
     */
    private void initImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(activity)
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(configuration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The inflated view is reused by the next onCreateView, whose initRv adds another scroll
        // listener, so the old one is removed here to avoid stacking listeners.
        rv.clearOnScrollListeners();
        if (banner != null) {
            banner.stopTurning();
        }
    }

    /**
     * The pageNum parameter is the page as text and hides the field of the same name; it is sent
     * as dqym.
     */
    private void requestNoticeInfo(String pageNum) {
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "20");
        params.addBodyParameter("yhm", SharedData.getUserName());
        params.addBodyParameter("dqym", pageNum);
        // Captures the generation at send time, so the callback can tell whether a reset has
        // happened since.
        final int gen = requestGen;
        HttpUtil.http().post(params, new RequestCallBack<String>(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.d("requestNoticeInfo", "onSuccess: " + result);
                // isLoading is cleared before the generation check, so a discarded stale response
                // still frees the guard. For example, a refresh during a page 2 load moves
                // requestGen from 1 to 2; the page 2 reply carries 1, is dropped, yet allows the
                // next scroll load.
                isLoading = false;
                if (gen != requestGen) {
                    return;
                }
                Type jsonType = new TypeToken<ResultEntity>() {
                }.getType();
                ResultEntity resultEntity = GsonUtil.gsonToBean(result, jsonType);//处理请求结果

                // A response that reports failure adds nothing and leaves the current rows as they
                // are.
                if (resultEntity.isSuccee()) {
                    Type jsonType1 = new TypeToken<NoticeEntity>() {
                    }.getType();

                    NoticeEntity noticeEntity = GsonUtil.gsonToBean(result, jsonType1);
                    listValue = noticeEntity.getGuidePicturesData();
                    list.addAll(listValue);
                    rvAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Clearing the flag on error lets a later scroll to the end schedule another load.
                isLoading = false;
            }
        });
    }
}
