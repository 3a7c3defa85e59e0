/*
 * Holds 22 named int constants whose values all share the high half 0x7f0c and differ only in
 * their low 16 bits, with no two fields sharing a value. Each field is a compile-time constant
 * that the compiler copies into every class reading it.
 */
package resource.ids;

/**
 * Final, so no class can extend it.
 */
public final class MoreResourceIds {
  public static final int moreResourceId01 = 0x7f0c000d;
  public static final int moreResourceId02 = 0x7f0c0000;
  public static final int moreResourceId03 = 0x7f0c0002;
  public static final int moreResourceId04 = 0x7f0c0003;
  public static final int moreResourceId05 = 0x7f0c0005;
  public static final int moreResourceId06 = 0x7f0c0007;
  public static final int moreResourceId07 = 0x7f0c0006;
  public static final int moreResourceId08 = 0x7f0c000b;
  public static final int moreResourceId09 = 0x7f0c000c;
  public static final int moreResourceId10 = 0x7f0c000e;
  public static final int moreResourceId11 = 0x7f0c000f;
  public static final int moreResourceId12 = 0x7f0c0010;
  public static final int moreResourceId13 = 0x7f0c0012;
  public static final int moreResourceId14 = 0x7f0c0011;
  public static final int moreResourceId15 = 0x7f0c0013;
  public static final int moreResourceId16 = 0x7f0c0015;
  public static final int moreResourceId17 = 0x7f0c0017;
  public static final int moreResourceId18 = 0x7f0c0016;
  public static final int moreResourceId19 = 0x7f0c0018;
  public static final int moreResourceId20 = 0x7f0c001b;
  public static final int moreResourceId21 = 0x7f0c0019;
  /**
   * Its low half 0x0454 lies far above all the others, which fall between 0x0000 and 0x001b.
   */
  public static final int moreResourceId22 = 0x7f0c0454;
}
