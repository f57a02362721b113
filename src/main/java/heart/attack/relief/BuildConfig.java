package heart.attack.relief;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "heart.attack.relief";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1118;
  public static final String VERSION_NAME = "40.7";
}
