/*
 * Holds 48 named int constants that all share the high half 0x7f09, so no value here equals any
 * value in MoreResourceIds, whose high half is 0x7f0c. Each field is a compile-time constant that
 * the compiler copies into the classes that read it, so a changed value reaches those classes only
 * after they are recompiled.
 */
package resource.ids;

public final class ResourceIds {
  /**
   * The numbers do not rise with the field names: resourceId01 is 0x7f09004f while resourceId02 is
   * 0x7f090040, so the order of the fields says nothing about the order of their values.
   */
  public static final int resourceId01 = 0x7f09004f;
  public static final int resourceId02 = 0x7f090040;
  public static final int resourceId03 = 0x7f090041;
  public static final int resourceId04 = 0x7f090042;
  public static final int resourceId05 = 0x7f090045;
  public static final int resourceId06 = 0x7f090048;
  public static final int resourceId07 = 0x7f090046;
  public static final int resourceId08 = 0x7f09004c;
  public static final int resourceId09 = 0x7f09004e;
  public static final int resourceId10 = 0x7f090052;
  public static final int resourceId11 = 0x7f09005e;
  public static final int resourceId12 = 0x7f0900b5;
  public static final int resourceId13 = 0x7f0900ed;
  public static final int resourceId14 = 0x7f0900ec;
  public static final int resourceId15 = 0x7f0900fc;
  public static final int resourceId16 = 0x7f0900fd;
  public static final int resourceId17 = 0x7f090107;
  public static final int resourceId18 = 0x7f090106;
  public static final int resourceId19 = 0x7f090130;
  /**
   * resourceId20 (0x7f0901ce) sits above both its neighbours, 0x7f090130 and 0x7f09016c, another
   * place where name order and value order differ.
   */
  public static final int resourceId20 = 0x7f0901ce;
  public static final int resourceId21 = 0x7f09016c;
  public static final int resourceId22 = 0x7f090139;
  public static final int resourceId23 = 0x7f09017e;
  public static final int resourceId24 = 0x7f090184;
  public static final int resourceId25 = 0x7f09026b;
  public static final int resourceId26 = 0x7f0901f7;
  public static final int resourceId27 = 0x7f0902c1;
  public static final int resourceId28 = 0x7f0902c3;
  public static final int resourceId29 = 0x7f0902c2;
  public static final int resourceId30 = 0x7f0902ca;
  public static final int resourceId31 = 0x7f0902cb;
  public static final int resourceId32 = 0x7f090321;
  public static final int resourceId33 = 0x7f0902cf;
  public static final int resourceId34 = 0x7f0902cc;
  public static final int resourceId35 = 0x7f0902cd;
  public static final int resourceId36 = 0x7f0902ce;
  public static final int resourceId37 = 0x7f0902d0;
  public static final int resourceId38 = 0x7f0902d1;
  public static final int resourceId39 = 0x7f090306;
  public static final int resourceId40 = 0x7f0902ec;
  public static final int resourceId41 = 0x7f090309;
  public static final int resourceId42 = 0x7f090320;
  public static final int resourceId43 = 0x7f09035c;
  public static final int resourceId44 = 0x7f090346;
  public static final int resourceId45 = 0x7f090345;
  public static final int resourceId46 = 0x7f09035a;
  public static final int resourceId47 = 0x7f090360;
  /**
   * This last field holds the largest value in the class, 0x7f09036b, and no two fields in the
   * class share a value.
   */
  public static final int resourceId48 = 0x7f09036b;
}
