package com.meituan.android.quickpass.bus.home;

/**
 * Connects itself to the view on construction. Its execute and destroy bodies are empty, so
 * creating it only sets the view's presenter.
 */
public class BusHomePresenter implements BusHomeContract.Presenter {

  private final BusHomeContract.BusHomeView view;
  public BusHomePresenter(BusHomeContract.BusHomeView view) {
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void execute() {

  }

  @Override
  public void destroy() {

  }
}
