package uts.sdk.modules.ytWidget;

public final class R {

  private R() {
  }

}
