/*
 * Shows the bus home screen: a title bar with back and search actions, and a ViewPager with a
 * nearby tab and a favourites tab linked to a TabLayout. onViewCreated builds the views and then
 * creates BusHomePresenter, whose constructor calls setPresenter before execute runs. The title
 * bar is styled from RealTimeBusManager.getConfig, so init must have run for any styling to apply.
 * Clicks, tab selections and resumes each report an event through BusEventReporter.
 */
package com.meituan.android.quickpass.bus.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.base.BaseFragment;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.dota.NearbyFragment;
import com.meituan.android.quickpass.bus.home.favorite.FavoriteFragment;
import com.meituan.android.quickpass.bus.search.BusSearchActivity;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.network.report.BusEventReporter;

import java.util.ArrayList;
import java.util.List;

public class BusHomeFragment extends BaseFragment implements BusHomeContract.BusHomeView {

  private BusHomeContract.Presenter presenter;
  private ViewPager viewPager;
  private FragmentPagerAdapter pagerAdapter;
  private TabLayout tabLayout;
  private List<TabEntry> tabs = new ArrayList<>();

  @Override
  public void setPresenter(BusHomeContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Nullable
  @Override
  public Activity getActivity2() {
    return super.getActivity();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflates with no parent, so the layout's root layout parameters are not applied from a
    // container.
    return View.inflate(getContext(), R.layout.quickpass_bus_activity_home, null);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
    // The constructor calls setPresenter on this fragment, so presenter is already set when the
    // next line uses it.
    new BusHomePresenter(this);
    presenter.execute();
  }

  private void setupViews() {
    // Returns early without binding anything if getView returns null.
    View rootView = getView();
    if (rootView == null) {
      return;
    }
    applyTitleBar(rootView);
    rootView.findViewById(R.id.rl_quickpass_search).setOnClickListener((view) -> {
      onSearchClicked(view);
    });

    rootView.findViewById(R.id.iv_quickpass_back).setOnClickListener((view) -> {
      onBackClicked(view);
    });

    TextView textView = rootView.findViewById(R.id.tv_quickpass_title);
    textView.setText(getString(R.string.quickpass_bus_home_title));
    textView.setVisibility(View.VISIBLE);

    setupTabs(rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // presenter is assigned in onViewCreated, so it is null if the view was never created.
    if (presenter != null) {
      presenter.destroy();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Showing or hiding a parent fragment does not notify its children, so the change is forwarded
    // to every child that is still added.
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    for (Fragment fragment : fragments) {
      if (fragment.isAdded()) {
        fragment.onHiddenChanged(hidden);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning to this screen reports another page view.
    reportPageView();
  }

  public void reportPageView() {
    BusEventReporter.report(309, "", "", "");
  }

  private void setupTabs(View rootView) {
    // Clearing first keeps a repeated call from doubling the tabs.
    tabs.clear();

    // Position 0 is the nearby page and position 1 the favourites page, as the listener below
    // reports them.
    tabs.add(new TabEntry(getString(R.string.quickpass_bus_home_nearby), Fragment.instantiate(getContext(), NearbyFragment.class.getName())));
    tabs.add(new TabEntry(getString(R.string.quickpass_bus_home_favorite), Fragment.instantiate(getContext(), FavoriteFragment.class.getName())));
    tabLayout = rootView.findViewById(R.id.tl_quickpass_tab);
    // Reports only on a change of selection. Reselecting the current tab reports nothing.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
          BusEventReporter.report(301, "", "", "");
        } else if (tab.getPosition() == 1) {
          BusEventReporter.report(306, "", "", "");
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    viewPager = rootView.findViewById(R.id.tl_quickpass_viewpage);
    // Returns the fragments built above. FragmentPagerAdapter calls getItem only when the child
    // manager has no fragment for that position yet.
    pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

      @Override
      public int getCount() {
        return tabs.size();
      }

      @Override
      public Fragment getItem(int position) {
        return tabs.get(position).fragment;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
      }
    };
    viewPager.setAdapter(pagerAdapter);
    // Runs after setAdapter because TabLayout builds its tabs from the adapter's page titles.
    tabLayout.setupWithViewPager(viewPager);
  }

  private void onSearchClicked(View view) {
    BusSearchActivity.start(getContext());
    BusEventReporter.report(310, "", "", "");
  }

  private void onBackClicked(View view) {
    getActivity().finish();
  }

  private void applyTitleBar(View view) {
    View titleView = view.findViewById(R.id.ll_quickpass_top_layout);
    // Adds the system status bar height to the top padding so the title row sits below the status
    // bar.
    titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + getStatusBarHeight(), titleView.getPaddingRight(), titleView.getPaddingBottom());

    ImageView imageView = view.findViewById(R.id.iv_quickpass_back);
    View layout = view.findViewById(R.id.ll_quickpass_title);
    TextView textView = view.findViewById(R.id.tv_quickpass_title);
    // Falls back to a second id when the layout has no ll_quickpass_title view.
    if (layout == null) {
      layout = view.findViewById(R.id.title_bar);
    }

    if (imageView == null || layout == null || textView == null) {
      return;
    }

    Config config = RealTimeBusManager.getConfig();

    // Without a Config, which happens before RealTimeBusManager.init, the layout's own styling is
    // kept.
    if (config == null) {
      return;
    }

    layout.setVisibility(config.homePageNeedTitleBar ? View.VISIBLE : View.GONE);
    // A value of 0 in any of these Config fields means "keep the layout default", so only non-zero
    // values override it.
    if (config.backRes != 0) {
      imageView.setImageResource(config.backRes);
    }

    if (config.titleBarColor != 0) {
      layout.setBackgroundColor(config.titleBarColor);
    }

    if (config.titleBarHeight != 0) {
      ViewGroup.LayoutParams params = layout.getLayoutParams();
      params.height = config.titleBarHeight;
      layout.setLayoutParams(params);
    }

    if (config.titleColor != 0) {
      textView.setTextColor(config.titleColor);
    }
  }


  /**
   * dp转换成px
   */
  int dpToPx(int dp) {
    // Scales by screen density and rounds: 16dp at density 2.75 gives 44px.
    return Math.round(getResources().getDisplayMetrics().density * dp);
  }

  private int getStatusBarHeight() {
    int statusHeight = -1;
    // Looks up the platform dimension by name. A missing resource or a non-positive size gives 0,
    // so the padding is left unchanged.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0)
      statusHeight = getResources().getDimensionPixelSize(resourceId);
    return statusHeight > 0 ? statusHeight : 0;
  }
}
