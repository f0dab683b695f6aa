package nz.co.zenleren.property;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "nz.co.zenleren.property";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 260030419;

  public static final String VERSION_NAME = "3.4.19";

  public static final boolean ENABLE_CRASHLYTICS = true;
}
