/*
 * Holds integer resource ids, grouped into eight nested classes by resource type: integer, bool,
 * color, drawable, id, string, attr and dimen. Each field is a public static final int constant.
 * Each value uses the usual Android layout: the package byte 0x7F, then a type byte, then a 16-bit
 * entry index. Because each class has its own type byte, no two classes share a value. Within a
 * class, values rise by exactly one per field in declaration order. There are no methods, no
 * mutable state and no required call order; code reads a field such as R2.color.a and passes the
 * number on.
 */
package com.ValneTro.Credit;

import android.support.annotation.ap;
import android.support.annotation.m;
import android.support.annotation.n;
import android.support.annotation.p;
import android.support.annotation.v;
import android.support.annotation.y;

/**
 * All members are static, so the class is reached through its name and never needs an instance.
 * Every field is a compile-time constant, so javac copies the number into each class that reads
 * it. If a value here changes, classes that read it keep the old number until they are recompiled.
 * These fields are accepted as switch case labels and annotation arguments only because they are
 * constants. Field names restart at a in every nested class, so color.a, id.a and dimen.a are
 * three different ids with three different type bytes.
 */
public final class R2 {

  /**
   * Integer ids use type byte 0x09. The first one, 2131296256, is 0x7F090000, and the ten entries
   * run without gaps up to 0x7F090009.
   */
  public static final class integer {
    /**
     * This is entry 0 of the integer type. Every integer field equals 2131296256 plus its position
     * in this class, counted from 0. The entry sits in the low 16 bits, so value & 0xFFFF gives
     * the position back, and (value >>> 16) & 0xFF gives the type byte 9. For example, 2131296256
     * >>> 16 is 0x7F09, and its low byte is 9.
     */
    @y
    public static final int a = 2131296256;
    @y
    public static final int b = 2131296257;
    @y
    public static final int c = 2131296258;
    @y
    public static final int d = 2131296259;
    /**
     * Field e is at position 4, so its value is 2131296256 + 4 = 2131296260, or 0x7F090004. The
     * naming rule used in every class here places the single lower-case letters a to z at
     * positions 0 to 25, so e, the fifth letter, is position 4.
     */
    @y
    public static final int e = 2131296260;
    @y
    public static final int f = 2131296261;
    @y
    public static final int g = 2131296262;
    @y
    public static final int h = 2131296263;
    @y
    public static final int i = 2131296264;
    /**
     * This is the last integer field, entry 9 (0x7F090009), which makes ten integer ids in all. A
     * new field that continues the pattern would take 2131296266 (0x7F09000A). Reusing 2131296265
     * would give two names the same id within one type.
     */
    @y
    public static final int j = 2131296265;
  }

  /**
   * Bool ids use type byte 0x04. For example, 2130968576 is 0x7F040000. The four entries run from
   * index 0 to 3.
   */
  public static final class bool {
    /**
     * The annotation android.support.annotation.h_2 is written by its full name because it is not
     * among the imports at the top. Every bool field carries it. Bool ids sit exactly 5 × 65536 =
     * 327680 below integer ids of the same position, because the type bytes differ by 5. For
     * example, 2131296256 − 2130968576 = 327680.
     */
    @android.support.annotation.h_2
    public static final int a = 2130968576;
    /**
     * Field b is entry 1: 2130968577 − 2130968576 = 1, or 0x7F040001. Shifting right by 16 and
     * keeping the low byte gives 4, the bool type byte, for every field in this class.
     */
    @android.support.annotation.h_2
    public static final int b = 2130968577;
    @android.support.annotation.h_2
    public static final int c = 2130968578;
    /**
     * This is the last bool field, entry 3, since 2130968579 − 2130968576 = 3, which makes four
     * bool ids in all. Its low 16 bits match those of integer.d (2131296259), but the type bytes
     * 0x04 and 0x09 keep the two ids apart as whole ints.
     */
    @android.support.annotation.h_2
    public static final int d = 2130968579;
  }

  /**
   * Color ids use type byte 0x05, and 2131034112 = 2130706432 + 5 × 65536 = 0x7F050000. There are
   * 191 fields, a through cI, holding entries 0 to 190 with no gaps. Names run a to z, then A to
   * Z, then two-letter names. A two-letter name's entry is 52 × (place of its first letter, with a
   * = 1) plus the place of its second letter, where a to z count 0 to 25 and A to Z count 26 to
   * 51. A one-letter name uses the second part alone.
   */
  public static final class color {
    @m
    public static final int a = 2131034112;
    @m
    public static final int b = 2131034113;
    @m
    public static final int c = 2131034114;
    @m
    public static final int d = 2131034115;
    @m
    public static final int e = 2131034116;
    @m
    public static final int f = 2131034117;
    @m
    public static final int g = 2131034118;
    @m
    public static final int h = 2131034119;
    @m
    public static final int i = 2131034120;
    @m
    public static final int j = 2131034121;
    @m
    public static final int k = 2131034122;
    @m
    public static final int l = 2131034123;
    @m
    public static final int m = 2131034124;
    @m
    public static final int n = 2131034125;
    @m
    public static final int o = 2131034126;
    @m
    public static final int p = 2131034127;
    @m
    public static final int q = 2131034128;
    @m
    public static final int r = 2131034129;
    @m
    public static final int s = 2131034130;
    @m
    public static final int t = 2131034131;
    @m
    public static final int u = 2131034132;
    /**
     * A field named v exists beside the imported annotation type v, which no color field uses. One
     * is a variable and the other a type, so the shared name changes nothing. This field is entry
     * 21, or 0x7F050015, because v is the twenty-second lower-case letter and counting starts at
     * 0.
     */
    @m
    public static final int v = 2131034133;
    @m
    public static final int w = 2131034134;
    @m
    public static final int x = 2131034135;
    @m
    public static final int y = 2131034136;
    @m
    public static final int z = 2131034137;
    /**
     * This is the first upper-case name. The 26 upper-case letters follow the 26 lower-case ones,
     * so A is entry 26: 2131034138 − 2131034112 = 26, or 0x7F05001A. Java names are
     * case-sensitive, so a and A are separate fields whose values are 26 apart.
     */
    @m
    public static final int A = 2131034138;
    @m
    public static final int B = 2131034139;
    @m
    public static final int C = 2131034140;
    @m
    public static final int D = 2131034141;
    @m
    public static final int E = 2131034142;
    @m
    public static final int F = 2131034143;
    @m
    public static final int G = 2131034144;
    @m
    public static final int H = 2131034145;
    @m
    public static final int I = 2131034146;
    @m
    public static final int J = 2131034147;
    @m
    public static final int K = 2131034148;
    @m
    public static final int L = 2131034149;
    @m
    public static final int M = 2131034150;
    @m
    public static final int N = 2131034151;
    @m
    public static final int O = 2131034152;
    @m
    public static final int P = 2131034153;
    @m
    public static final int Q = 2131034154;
    @m
    public static final int R = 2131034155;
    @m
    public static final int S = 2131034156;
    @m
    public static final int T = 2131034157;
    @m
    public static final int U = 2131034158;
    @m
    public static final int V = 2131034159;
    @m
    public static final int W = 2131034160;
    @m
    public static final int X = 2131034161;
    @m
    public static final int Y = 2131034162;
    @m
    public static final int Z = 2131034163;
    /**
     * This is the first two-letter name, entry 52 (0x34), right after Z at 51. By the naming rule,
     * first letter a gives 52 × 1 = 52 and second letter a adds 0. Names starting with a cover
     * entries 52 to 103. For example, aZ is 2131034215, which is 2131034112 + 103.
     */
    @m
    public static final int aa = 2131034164;
    @m
    public static final int ab = 2131034165;
    @m
    public static final int ac = 2131034166;
    @m
    public static final int ad = 2131034167;
    @m
    public static final int ae = 2131034168;
    @m
    public static final int af = 2131034169;
    @m
    public static final int ag = 2131034170;
    @m
    public static final int ah = 2131034171;
    @m
    public static final int ai = 2131034172;
    @m
    public static final int aj = 2131034173;
    @m
    public static final int ak = 2131034174;
    @m
    public static final int al = 2131034175;
    @m
    public static final int am = 2131034176;
    @m
    public static final int an = 2131034177;
    @m
    public static final int ao = 2131034178;
    /**
     * Field ap shares its name with the imported annotation type ap. As with m, the field and the
     * type use separate name spaces. Through the naming rule, first letter a gives 52 and second
     * letter p adds 15, so the entry is 67, and 2131034112 + 67 = 2131034179, or 0x7F050043.
     */
    @m
    public static final int ap = 2131034179;
    @m
    public static final int aq = 2131034180;
    @m
    public static final int ar = 2131034181;
    @m
    public static final int as = 2131034182;
    @m
    public static final int at = 2131034183;
    @m
    public static final int au = 2131034184;
    @m
    public static final int av = 2131034185;
    @m
    public static final int aw = 2131034186;
    @m
    public static final int ax = 2131034187;
    @m
    public static final int ay = 2131034188;
    @m
    public static final int az = 2131034189;
    @m
    public static final int aA = 2131034190;
    @m
    public static final int aB = 2131034191;
    @m
    public static final int aC = 2131034192;
    @m
    public static final int aD = 2131034193;
    @m
    public static final int aE = 2131034194;
    @m
    public static final int aF = 2131034195;
    @m
    public static final int aG = 2131034196;
    @m
    public static final int aH = 2131034197;
    @m
    public static final int aI = 2131034198;
    @m
    public static final int aJ = 2131034199;
    @m
    public static final int aK = 2131034200;
    @m
    public static final int aL = 2131034201;
    @m
    public static final int aM = 2131034202;
    @m
    public static final int aN = 2131034203;
    @m
    public static final int aO = 2131034204;
    @m
    public static final int aP = 2131034205;
    @m
    public static final int aQ = 2131034206;
    @m
    public static final int aR = 2131034207;
    @m
    public static final int aS = 2131034208;
    @m
    public static final int aT = 2131034209;
    @m
    public static final int aU = 2131034210;
    @m
    public static final int aV = 2131034211;
    @m
    public static final int aW = 2131034212;
    @m
    public static final int aX = 2131034213;
    @m
    public static final int aY = 2131034214;
    @m
    public static final int aZ = 2131034215;
    /**
     * This is the first name starting with b, entry 104, or 52 × 2. Each time the first letter
     * moves on one place, the value grows by 52. For example, ba is 2131034216 and ca is
     * 2131034268, and 2131034268 − 2131034216 = 52.
     */
    @m
    public static final int ba = 2131034216;
    @m
    public static final int bb = 2131034217;
    @m
    public static final int bc = 2131034218;
    @m
    public static final int bd = 2131034219;
    @m
    public static final int be = 2131034220;
    @m
    public static final int bf = 2131034221;
    @m
    public static final int bg = 2131034222;
    @m
    public static final int bh = 2131034223;
    @m
    public static final int bi = 2131034224;
    @m
    public static final int bj = 2131034225;
    @m
    public static final int bk = 2131034226;
    @m
    public static final int bl = 2131034227;
    @m
    public static final int bm = 2131034228;
    @m
    public static final int bn = 2131034229;
    @m
    public static final int bo = 2131034230;
    @m
    public static final int bp = 2131034231;
    @m
    public static final int bq = 2131034232;
    @m
    public static final int br = 2131034233;
    @m
    public static final int bs = 2131034234;
    @m
    public static final int bt = 2131034235;
    @m
    public static final int bu = 2131034236;
    @m
    public static final int bv = 2131034237;
    @m
    public static final int bw = 2131034238;
    @m
    public static final int bx = 2131034239;
    @m
    public static final int by = 2131034240;
    @m
    public static final int bz = 2131034241;
    @m
    public static final int bA = 2131034242;
    @m
    public static final int bB = 2131034243;
    @m
    public static final int bC = 2131034244;
    @m
    public static final int bD = 2131034245;
    @m
    public static final int bE = 2131034246;
    @m
    public static final int bF = 2131034247;
    @m
    public static final int bG = 2131034248;
    @m
    public static final int bH = 2131034249;
    @m
    public static final int bI = 2131034250;
    @m
    public static final int bJ = 2131034251;
    @m
    public static final int bK = 2131034252;
    /**
     * This shows the naming rule with an upper-case second letter. First letter b gives 104. L is
     * the twelfth upper-case letter, so its place is 26 + 11 = 37. The entry is 104 + 37 = 141, or
     * 0x8D, which matches 2131034253 − 2131034112 = 141.
     */
    @m
    public static final int bL = 2131034253;
    @m
    public static final int bM = 2131034254;
    @m
    public static final int bN = 2131034255;
    @m
    public static final int bO = 2131034256;
    @m
    public static final int bP = 2131034257;
    @m
    public static final int bQ = 2131034258;
    @m
    public static final int bR = 2131034259;
    @m
    public static final int bS = 2131034260;
    @m
    public static final int bT = 2131034261;
    @m
    public static final int bU = 2131034262;
    @m
    public static final int bV = 2131034263;
    @m
    public static final int bW = 2131034264;
    @m
    public static final int bX = 2131034265;
    @m
    public static final int bY = 2131034266;
    @m
    public static final int bZ = 2131034267;
    /**
     * This is entry 156 (0x9C), or 52 × 3. Names starting with c stop at cI, so this class uses 35
     * of the 52 slots for that first letter: ca to cz make 26, and cA to cI add 9.
     */
    @m
    public static final int ca = 2131034268;
    @m
    public static final int cb = 2131034269;
    @m
    public static final int cc = 2131034270;
    @m
    public static final int cd = 2131034271;
    @m
    public static final int ce = 2131034272;
    @m
    public static final int cf = 2131034273;
    @m
    public static final int cg = 2131034274;
    @m
    public static final int ch = 2131034275;
    @m
    public static final int ci = 2131034276;
    @m
    public static final int cj = 2131034277;
    @m
    public static final int ck = 2131034278;
    @m
    public static final int cl = 2131034279;
    @m
    public static final int cm = 2131034280;
    @m
    public static final int cn = 2131034281;
    @m
    public static final int co = 2131034282;
    @m
    public static final int cp = 2131034283;
    @m
    public static final int cq = 2131034284;
    @m
    public static final int cr = 2131034285;
    @m
    public static final int cs = 2131034286;
    @m
    public static final int ct = 2131034287;
    @m
    public static final int cu = 2131034288;
    @m
    public static final int cv = 2131034289;
    @m
    public static final int cw = 2131034290;
    @m
    public static final int cx = 2131034291;
    @m
    public static final int cy = 2131034292;
    @m
    public static final int cz = 2131034293;
    @m
    public static final int cA = 2131034294;
    @m
    public static final int cB = 2131034295;
    @m
    public static final int cC = 2131034296;
    @m
    public static final int cD = 2131034297;
    @m
    public static final int cE = 2131034298;
    @m
    public static final int cF = 2131034299;
    @m
    public static final int cG = 2131034300;
    @m
    public static final int cH = 2131034301;
    /**
     * This is the last color field, entry 190, or 0x7F0500BE, which makes 191 colors. Here the
     * entry stays within one byte. The drawable and id entries, by contrast, rise past 255 into
     * the third hex digit of the id.
     */
    @m
    public static final int cI = 2131034302;
  }

  /**
   * Drawable ids use type byte 0x07 and start at entry 6, not 0. For example, 2131165190 is
   * 0x7F070006. Entries 0 to 5 of this type have no field here.
   */
  public static final class drawable {
    /**
     * Numbering starts at entry 6, so a field's entry here is its place in the class plus 6. For
     * example, a is place 0, and 2131165190 − 2131165184 = 6, where 2131165184 is 0x7F070000. The
     * naming rule from the color class gives the place, not the entry, so add 6 before comparing
     * it with a value.
     */
    @p
    public static final int a = 2131165190;
    @p
    public static final int b = 2131165191;
    @p
    public static final int c = 2131165192;
    @p
    public static final int d = 2131165193;
    @p
    public static final int e = 2131165194;
    @p
    public static final int f = 2131165195;
    @p
    public static final int g = 2131165196;
    @p
    public static final int h = 2131165197;
    @p
    public static final int i = 2131165198;
    @p
    public static final int j = 2131165199;
    @p
    public static final int k = 2131165200;
    @p
    public static final int l = 2131165201;
    @p
    public static final int m = 2131165202;
    @p
    public static final int n = 2131165203;
    @p
    public static final int o = 2131165204;
    @p
    public static final int p = 2131165205;
    @p
    public static final int q = 2131165206;
    @p
    public static final int r = 2131165207;
    @p
    public static final int s = 2131165208;
    @p
    public static final int t = 2131165209;
    @p
    public static final int u = 2131165210;
    /**
     * This is entry 27, or 0x7F07001B: place 21 plus the offset 6. The field with the same name in
     * the color class is entry 21, so a shared name across classes tells nothing about the entry
     * number. Only the class and the value identify the resource.
     */
    @p
    public static final int v = 2131165211;
    @p
    public static final int w = 2131165212;
    @p
    public static final int x = 2131165213;
    @p
    public static final int y = 2131165214;
    @p
    public static final int z = 2131165215;
    /**
     * This is the first upper-case drawable name. It is place 26, so its entry is 26 + 6 = 32. The
     * value is 2131165184 + 32 = 2131165216, or 0x7F070020.
     */
    @p
    public static final int A = 2131165216;
    @p
    public static final int B = 2131165217;
    @p
    public static final int C = 2131165218;
    @p
    public static final int D = 2131165219;
    @p
    public static final int E = 2131165220;
    @p
    public static final int F = 2131165221;
    @p
    public static final int G = 2131165222;
    @p
    public static final int H = 2131165223;
    @p
    public static final int I = 2131165224;
    @p
    public static final int J = 2131165225;
    @p
    public static final int K = 2131165226;
    @p
    public static final int L = 2131165227;
    @p
    public static final int M = 2131165228;
    @p
    public static final int N = 2131165229;
    @p
    public static final int O = 2131165230;
    @p
    public static final int P = 2131165231;
    @p
    public static final int Q = 2131165232;
    @p
    public static final int R = 2131165233;
    @p
    public static final int S = 2131165234;
    @p
    public static final int T = 2131165235;
    @p
    public static final int U = 2131165236;
    @p
    public static final int V = 2131165237;
    @p
    public static final int W = 2131165238;
    @p
    public static final int X = 2131165239;
    @p
    public static final int Y = 2131165240;
    @p
    public static final int Z = 2131165241;
    /**
     * This is the first two-letter drawable name, at place 52 and entry 58 (0x3A). Its value,
     * 2131165242, is 52 above a's value of 2131165190. Within this class, the gap between any two
     * fields equals the gap between their places.
     */
    @p
    public static final int aa = 2131165242;
    @p
    public static final int ab = 2131165243;
    @p
    public static final int ac = 2131165244;
    @p
    public static final int ad = 2131165245;
    @p
    public static final int ae = 2131165246;
    @p
    public static final int af = 2131165247;
    @p
    public static final int ag = 2131165248;
    @p
    public static final int ah = 2131165249;
    @p
    public static final int ai = 2131165250;
    @p
    public static final int aj = 2131165251;
    @p
    public static final int ak = 2131165252;
    @p
    public static final int al = 2131165253;
    @p
    public static final int am = 2131165254;
    @p
    public static final int an = 2131165255;
    @p
    public static final int ao = 2131165256;
    @p
    public static final int ap = 2131165257;
    @p
    public static final int aq = 2131165258;
    @p
    public static final int ar = 2131165259;
    @p
    public static final int as = 2131165260;
    @p
    public static final int at = 2131165261;
    @p
    public static final int au = 2131165262;
    @p
    public static final int av = 2131165263;
    @p
    public static final int aw = 2131165264;
    @p
    public static final int ax = 2131165265;
    @p
    public static final int ay = 2131165266;
    @p
    public static final int az = 2131165267;
    @p
    public static final int aA = 2131165268;
    @p
    public static final int aB = 2131165269;
    @p
    public static final int aC = 2131165270;
    @p
    public static final int aD = 2131165271;
    @p
    public static final int aE = 2131165272;
    @p
    public static final int aF = 2131165273;
    @p
    public static final int aG = 2131165274;
    @p
    public static final int aH = 2131165275;
    @p
    public static final int aI = 2131165276;
    @p
    public static final int aJ = 2131165277;
    @p
    public static final int aK = 2131165278;
    @p
    public static final int aL = 2131165279;
    @p
    public static final int aM = 2131165280;
    @p
    public static final int aN = 2131165281;
    @p
    public static final int aO = 2131165282;
    @p
    public static final int aP = 2131165283;
    @p
    public static final int aQ = 2131165284;
    @p
    public static final int aR = 2131165285;
    @p
    public static final int aS = 2131165286;
    @p
    public static final int aT = 2131165287;
    @p
    public static final int aU = 2131165288;
    @p
    public static final int aV = 2131165289;
    @p
    public static final int aW = 2131165290;
    @p
    public static final int aX = 2131165291;
    @p
    public static final int aY = 2131165292;
    @p
    public static final int aZ = 2131165293;
    /**
     * Field ba is place 104 and entry 110 (0x6E). The check is 2131165294 − 2131165184 = 110.
     */
    @p
    public static final int ba = 2131165294;
    @p
    public static final int bb = 2131165295;
    @p
    public static final int bc = 2131165296;
    @p
    public static final int bd = 2131165297;
    @p
    public static final int be = 2131165298;
    @p
    public static final int bf = 2131165299;
    @p
    public static final int bg = 2131165300;
    @p
    public static final int bh = 2131165301;
    @p
    public static final int bi = 2131165302;
    @p
    public static final int bj = 2131165303;
    @p
    public static final int bk = 2131165304;
    @p
    public static final int bl = 2131165305;
    @p
    public static final int bm = 2131165306;
    @p
    public static final int bn = 2131165307;
    @p
    public static final int bo = 2131165308;
    @p
    public static final int bp = 2131165309;
    @p
    public static final int bq = 2131165310;
    @p
    public static final int br = 2131165311;
    @p
    public static final int bs = 2131165312;
    @p
    public static final int bt = 2131165313;
    @p
    public static final int bu = 2131165314;
    @p
    public static final int bv = 2131165315;
    @p
    public static final int bw = 2131165316;
    @p
    public static final int bx = 2131165317;
    @p
    public static final int by = 2131165318;
    @p
    public static final int bz = 2131165319;
    @p
    public static final int bA = 2131165320;
    @p
    public static final int bB = 2131165321;
    @p
    public static final int bC = 2131165322;
    @p
    public static final int bD = 2131165323;
    @p
    public static final int bE = 2131165324;
    @p
    public static final int bF = 2131165325;
    @p
    public static final int bG = 2131165326;
    @p
    public static final int bH = 2131165327;
    @p
    public static final int bI = 2131165328;
    @p
    public static final int bJ = 2131165329;
    @p
    public static final int bK = 2131165330;
    @p
    public static final int bL = 2131165331;
    @p
    public static final int bM = 2131165332;
    @p
    public static final int bN = 2131165333;
    @p
    public static final int bO = 2131165334;
    @p
    public static final int bP = 2131165335;
    @p
    public static final int bQ = 2131165336;
    @p
    public static final int bR = 2131165337;
    @p
    public static final int bS = 2131165338;
    @p
    public static final int bT = 2131165339;
    @p
    public static final int bU = 2131165340;
    @p
    public static final int bV = 2131165341;
    @p
    public static final int bW = 2131165342;
    @p
    public static final int bX = 2131165343;
    @p
    public static final int bY = 2131165344;
    @p
    public static final int bZ = 2131165345;
    /**
     * Field ca is place 156 and entry 162 (0xA2). Its value, 2131165346, is 52 more than ba's
     * 2131165294, because moving the first letter from b to c adds 52 places.
     */
    @p
    public static final int ca = 2131165346;
    @p
    public static final int cb = 2131165347;
    @p
    public static final int cc = 2131165348;
    @p
    public static final int cd = 2131165349;
    @p
    public static final int ce = 2131165350;
    @p
    public static final int cf = 2131165351;
    @p
    public static final int cg = 2131165352;
    @p
    public static final int ch = 2131165353;
    @p
    public static final int ci = 2131165354;
    @p
    public static final int cj = 2131165355;
    @p
    public static final int ck = 2131165356;
    @p
    public static final int cl = 2131165357;
    @p
    public static final int cm = 2131165358;
    @p
    public static final int cn = 2131165359;
    @p
    public static final int co = 2131165360;
    @p
    public static final int cp = 2131165361;
    @p
    public static final int cq = 2131165362;
    @p
    public static final int cr = 2131165363;
    @p
    public static final int cs = 2131165364;
    @p
    public static final int ct = 2131165365;
    @p
    public static final int cu = 2131165366;
    @p
    public static final int cv = 2131165367;
    @p
    public static final int cw = 2131165368;
    @p
    public static final int cx = 2131165369;
    @p
    public static final int cy = 2131165370;
    @p
    public static final int cz = 2131165371;
    @p
    public static final int cA = 2131165372;
    @p
    public static final int cB = 2131165373;
    @p
    public static final int cC = 2131165374;
    @p
    public static final int cD = 2131165375;
    @p
    public static final int cE = 2131165376;
    @p
    public static final int cF = 2131165377;
    @p
    public static final int cG = 2131165378;
    @p
    public static final int cH = 2131165379;
    @p
    public static final int cI = 2131165380;
    @p
    public static final int cJ = 2131165381;
    @p
    public static final int cK = 2131165382;
    @p
    public static final int cL = 2131165383;
    @p
    public static final int cM = 2131165384;
    @p
    public static final int cN = 2131165385;
    @p
    public static final int cO = 2131165386;
    @p
    public static final int cP = 2131165387;
    @p
    public static final int cQ = 2131165388;
    @p
    public static final int cR = 2131165389;
    @p
    public static final int cS = 2131165390;
    @p
    public static final int cT = 2131165391;
    @p
    public static final int cU = 2131165392;
    @p
    public static final int cV = 2131165393;
    @p
    public static final int cW = 2131165394;
    @p
    public static final int cX = 2131165395;
    @p
    public static final int cY = 2131165396;
    @p
    public static final int cZ = 2131165397;
    /**
     * Field da is place 208 and entry 214 (0xD6). Names starting with d reach past entry 255
     * within this run, so from dQ onward the entry needs more than one byte.
     */
    @p
    public static final int da = 2131165398;
    @p
    public static final int db = 2131165399;
    @p
    public static final int dc = 2131165400;
    @p
    public static final int dd = 2131165401;
    @p
    public static final int de = 2131165402;
    @p
    public static final int df = 2131165403;
    @p
    public static final int dg = 2131165404;
    @p
    public static final int dh = 2131165405;
    @p
    public static final int di = 2131165406;
    @p
    public static final int dj = 2131165407;
    @p
    public static final int dk = 2131165408;
    @p
    public static final int dl = 2131165409;
    @p
    public static final int dm = 2131165410;
    @p
    public static final int dn = 2131165411;
    /**
     * Field doItem breaks the two-letter pattern in its name, but not in its value. At 2131165412,
     * it is entry 228 (0xE4), one above dn at 227 and one below dp at 229. Renaming it would not
     * change any id.
     */
    @p
    public static final int doItem = 2131165412;
    @p
    public static final int dp = 2131165413;
    @p
    public static final int dq = 2131165414;
    @p
    public static final int dr = 2131165415;
    @p
    public static final int ds = 2131165416;
    @p
    public static final int dt = 2131165417;
    @p
    public static final int du = 2131165418;
    @p
    public static final int dv = 2131165419;
    @p
    public static final int dw = 2131165420;
    @p
    public static final int dx = 2131165421;
    @p
    public static final int dy = 2131165422;
    @p
    public static final int dz = 2131165423;
    @p
    public static final int dA = 2131165424;
    @p
    public static final int dB = 2131165425;
    @p
    public static final int dC = 2131165426;
    @p
    public static final int dD = 2131165427;
    @p
    public static final int dE = 2131165428;
    @p
    public static final int dF = 2131165429;
    @p
    public static final int dG = 2131165430;
    @p
    public static final int dH = 2131165431;
    @p
    public static final int dI = 2131165432;
    @p
    public static final int dJ = 2131165433;
    @p
    public static final int dK = 2131165434;
    @p
    public static final int dL = 2131165435;
    @p
    public static final int dM = 2131165436;
    @p
    public static final int dN = 2131165437;
    @p
    public static final int dO = 2131165438;
    @p
    public static final int dP = 2131165439;
    /**
     * Field dQ is entry 256, where the entry first needs a third hex digit. The value 2131165439
     * (0x7F0700FF) on dP is followed by 2131165440 (0x7F070100) here. The int still rises by one,
     * and the type byte stays 0x07, since the entry has 16 bits and here uses only 9.
     */
    @p
    public static final int dQ = 2131165440;
    @p
    public static final int dR = 2131165441;
    @p
    public static final int dS = 2131165442;
    @p
    public static final int dT = 2131165443;
    @p
    public static final int dU = 2131165444;
    @p
    public static final int dV = 2131165445;
    @p
    public static final int dW = 2131165446;
    @p
    public static final int dX = 2131165447;
    @p
    public static final int dY = 2131165448;
    @p
    public static final int dZ = 2131165449;
    /**
     * Field ea is place 260 and entry 266, so its value is 2131165184 + 266 = 2131165450, or
     * 0x7F07010A.
     */
    @p
    public static final int ea = 2131165450;
    @p
    public static final int eb = 2131165451;
    @p
    public static final int ec = 2131165452;
    @p
    public static final int ed = 2131165453;
    @p
    public static final int ee = 2131165454;
    @p
    public static final int ef = 2131165455;
    @p
    public static final int eg = 2131165456;
    @p
    public static final int eh = 2131165457;
    @p
    public static final int ei = 2131165458;
    @p
    public static final int ej = 2131165459;
    @p
    public static final int ek = 2131165460;
    @p
    public static final int el = 2131165461;
    @p
    public static final int em = 2131165462;
    @p
    public static final int en = 2131165463;
    @p
    public static final int eo = 2131165464;
    @p
    public static final int ep = 2131165465;
    @p
    public static final int eq = 2131165466;
    @p
    public static final int er = 2131165467;
    @p
    public static final int es = 2131165468;
    @p
    public static final int et = 2131165469;
    @p
    public static final int eu = 2131165470;
    @p
    public static final int ev = 2131165471;
    @p
    public static final int ew = 2131165472;
    @p
    public static final int ex = 2131165473;
    @p
    public static final int ey = 2131165474;
    @p
    public static final int ez = 2131165475;
    @p
    public static final int eA = 2131165476;
    @p
    public static final int eB = 2131165477;
    @p
    public static final int eC = 2131165478;
    @p
    public static final int eD = 2131165479;
    @p
    public static final int eE = 2131165480;
    @p
    public static final int eF = 2131165481;
    @p
    public static final int eG = 2131165482;
    @p
    public static final int eH = 2131165483;
    @p
    public static final int eI = 2131165484;
    @p
    public static final int eJ = 2131165485;
    @p
    public static final int eK = 2131165486;
    @p
    public static final int eL = 2131165487;
    @p
    public static final int eM = 2131165488;
    @p
    public static final int eN = 2131165489;
    @p
    public static final int eO = 2131165490;
    @p
    public static final int eP = 2131165491;
    @p
    public static final int eQ = 2131165492;
    @p
    public static final int eR = 2131165493;
    @p
    public static final int eS = 2131165494;
    @p
    public static final int eT = 2131165495;
    @p
    public static final int eU = 2131165496;
    @p
    public static final int eV = 2131165497;
    @p
    public static final int eW = 2131165498;
    @p
    public static final int eX = 2131165499;
    @p
    public static final int eY = 2131165500;
    @p
    public static final int eZ = 2131165501;
    /**
     * Field fa is place 312 and entry 318 (0x13E). Names starting with f stop at fp, so only 16 of
     * the 52 slots for that first letter are used.
     */
    @p
    public static final int fa = 2131165502;
    @p
    public static final int fb = 2131165503;
    @p
    public static final int fc = 2131165504;
    @p
    public static final int fd = 2131165505;
    @p
    public static final int fe = 2131165506;
    @p
    public static final int ff = 2131165507;
    @p
    public static final int fg = 2131165508;
    @p
    public static final int fh = 2131165509;
    @p
    public static final int fi = 2131165510;
    @p
    public static final int fj = 2131165511;
    @p
    public static final int fk = 2131165512;
    @p
    public static final int fl = 2131165513;
    @p
    public static final int fm = 2131165514;
    @p
    public static final int fn = 2131165515;
    @p
    public static final int fo = 2131165516;
    /**
     * This is the last drawable field, place 327 and entry 333, so its value is 2131165517, or
     * 0x7F07014D. The class holds 328 fields, covering entries 6 to 333.
     */
    @p
    public static final int fp = 2131165517;
  }

  /**
   * View ids (id) use type byte 0x08. They run without gaps from 0x7F080000 (a) through 0x7F080199
   * (hr).
   */
  public static final class id {
    @v
    public static final int a = 2131230720;
    @v
    public static final int b = 2131230721;
    @v
    public static final int c = 2131230722;
    @v
    public static final int d = 2131230723;
    @v
    public static final int e = 2131230724;
    @v
    public static final int f = 2131230725;
    @v
    public static final int g = 2131230726;
    @v
    public static final int h = 2131230727;
    @v
    public static final int i = 2131230728;
    @v
    public static final int j = 2131230729;
    @v
    public static final int k = 2131230730;
    @v
    public static final int l = 2131230731;
    @v
    public static final int m = 2131230732;
    @v
    public static final int n = 2131230733;
    @v
    public static final int o = 2131230734;
    @v
    public static final int p = 2131230735;
    @v
    public static final int q = 2131230736;
    @v
    public static final int r = 2131230737;
    @v
    public static final int s = 2131230738;
    @v
    public static final int t = 2131230739;
    @v
    public static final int u = 2131230740;
    @v
    public static final int v = 2131230741;
    @v
    public static final int w = 2131230742;
    @v
    public static final int x = 2131230743;
    @v
    public static final int y = 2131230744;
    @v
    public static final int z = 2131230745;
    @v
    public static final int A = 2131230746;
    @v
    public static final int B = 2131230747;
    @v
    public static final int C = 2131230748;
    @v
    public static final int D = 2131230749;
    @v
    public static final int E = 2131230750;
    @v
    public static final int F = 2131230751;
    @v
    public static final int G = 2131230752;
    @v
    public static final int H = 2131230753;
    @v
    public static final int I = 2131230754;
    @v
    public static final int J = 2131230755;
    @v
    public static final int K = 2131230756;
    @v
    public static final int L = 2131230757;
    @v
    public static final int M = 2131230758;
    @v
    public static final int N = 2131230759;
    @v
    public static final int O = 2131230760;
    @v
    public static final int P = 2131230761;
    @v
    public static final int Q = 2131230762;
    @v
    public static final int R = 2131230763;
    @v
    public static final int S = 2131230764;
    @v
    public static final int T = 2131230765;
    @v
    public static final int U = 2131230766;
    @v
    public static final int V = 2131230767;
    @v
    public static final int W = 2131230768;
    @v
    public static final int X = 2131230769;
    @v
    public static final int Y = 2131230770;
    @v
    public static final int Z = 2131230771;
    /**
     * This is the first two-letter id name, entry 52 (0x34). The rule gives 52 × 1 + 0 = 52, and
     * 2131230720 + 52 = 2131230772.
     */
    @v
    public static final int aa = 2131230772;
    @v
    public static final int ab = 2131230773;
    @v
    public static final int ac = 2131230774;
    @v
    public static final int ad = 2131230775;
    @v
    public static final int ae = 2131230776;
    @v
    public static final int af = 2131230777;
    @v
    public static final int ag = 2131230778;
    @v
    public static final int ah = 2131230779;
    @v
    public static final int ai = 2131230780;
    @v
    public static final int aj = 2131230781;
    @v
    public static final int ak = 2131230782;
    @v
    public static final int al = 2131230783;
    @v
    public static final int am = 2131230784;
    @v
    public static final int an = 2131230785;
    @v
    public static final int ao = 2131230786;
    @v
    public static final int ap = 2131230787;
    @v
    public static final int aq = 2131230788;
    @v
    public static final int ar = 2131230789;
    @v
    public static final int as = 2131230790;
    @v
    public static final int at = 2131230791;
    @v
    public static final int au = 2131230792;
    @v
    public static final int av = 2131230793;
    @v
    public static final int aw = 2131230794;
    @v
    public static final int ax = 2131230795;
    @v
    public static final int ay = 2131230796;
    @v
    public static final int az = 2131230797;
    @v
    public static final int aA = 2131230798;
    @v
    public static final int aB = 2131230799;
    @v
    public static final int aC = 2131230800;
    @v
    public static final int aD = 2131230801;
    @v
    public static final int aE = 2131230802;
    @v
    public static final int aF = 2131230803;
    @v
    public static final int aG = 2131230804;
    @v
    public static final int aH = 2131230805;
    @v
    public static final int aI = 2131230806;
    @v
    public static final int aJ = 2131230807;
    @v
    public static final int aK = 2131230808;
    @v
    public static final int aL = 2131230809;
    @v
    public static final int aM = 2131230810;
    @v
    public static final int aN = 2131230811;
    @v
    public static final int aO = 2131230812;
    @v
    public static final int aP = 2131230813;
    @v
    public static final int aQ = 2131230814;
    @v
    public static final int aR = 2131230815;
    @v
    public static final int aS = 2131230816;
    @v
    public static final int aT = 2131230817;
    @v
    public static final int aU = 2131230818;
    @v
    public static final int aV = 2131230819;
    @v
    public static final int aW = 2131230820;
    @v
    public static final int aX = 2131230821;
    @v
    public static final int aY = 2131230822;
    @v
    public static final int aZ = 2131230823;
    @v
    public static final int ba = 2131230824;
    @v
    public static final int bb = 2131230825;
    @v
    public static final int bc = 2131230826;
    @v
    public static final int bd = 2131230827;
    @v
    public static final int be = 2131230828;
    @v
    public static final int bf = 2131230829;
    @v
    public static final int bg = 2131230830;
    @v
    public static final int bh = 2131230831;
    @v
    public static final int bi = 2131230832;
    @v
    public static final int bj = 2131230833;
    @v
    public static final int bk = 2131230834;
    @v
    public static final int bl = 2131230835;
    @v
    public static final int bm = 2131230836;
    @v
    public static final int bn = 2131230837;
    @v
    public static final int bo = 2131230838;
    @v
    public static final int bp = 2131230839;
    @v
    public static final int bq = 2131230840;
    @v
    public static final int br = 2131230841;
    @v
    public static final int bs = 2131230842;
    @v
    public static final int bt = 2131230843;
    @v
    public static final int bu = 2131230844;
    @v
    public static final int bv = 2131230845;
    @v
    public static final int bw = 2131230846;
    @v
    public static final int bx = 2131230847;
    @v
    public static final int by = 2131230848;
    @v
    public static final int bz = 2131230849;
    @v
    public static final int bA = 2131230850;
    @v
    public static final int bB = 2131230851;
    @v
    public static final int bC = 2131230852;
    @v
    public static final int bD = 2131230853;
    @v
    public static final int bE = 2131230854;
    @v
    public static final int bF = 2131230855;
    @v
    public static final int bG = 2131230856;
    @v
    public static final int bH = 2131230857;
    @v
    public static final int bI = 2131230858;
    @v
    public static final int bJ = 2131230859;
    @v
    public static final int bK = 2131230860;
    @v
    public static final int bL = 2131230861;
    @v
    public static final int bM = 2131230862;
    @v
    public static final int bN = 2131230863;
    @v
    public static final int bO = 2131230864;
    @v
    public static final int bP = 2131230865;
    @v
    public static final int bQ = 2131230866;
    @v
    public static final int bR = 2131230867;
    @v
    public static final int bS = 2131230868;
    @v
    public static final int bT = 2131230869;
    @v
    public static final int bU = 2131230870;
    @v
    public static final int bV = 2131230871;
    @v
    public static final int bW = 2131230872;
    @v
    public static final int bX = 2131230873;
    @v
    public static final int bY = 2131230874;
    @v
    public static final int bZ = 2131230875;
    /**
     * Field ca is entry 156, or 52 × 3, so its value is 2131230720 + 156 = 2131230876, or
     * 0x7F08009C.
     */
    @v
    public static final int ca = 2131230876;
    @v
    public static final int cb = 2131230877;
    @v
    public static final int cc = 2131230878;
    @v
    public static final int cd = 2131230879;
    @v
    public static final int ce = 2131230880;
    @v
    public static final int cf = 2131230881;
    @v
    public static final int cg = 2131230882;
    @v
    public static final int ch = 2131230883;
    @v
    public static final int ci = 2131230884;
    @v
    public static final int cj = 2131230885;
    @v
    public static final int ck = 2131230886;
    @v
    public static final int cl = 2131230887;
    @v
    public static final int cm = 2131230888;
    @v
    public static final int cn = 2131230889;
    @v
    public static final int co = 2131230890;
    @v
    public static final int cp = 2131230891;
    @v
    public static final int cq = 2131230892;
    @v
    public static final int cr = 2131230893;
    @v
    public static final int cs = 2131230894;
    @v
    public static final int ct = 2131230895;
    @v
    public static final int cu = 2131230896;
    @v
    public static final int cv = 2131230897;
    @v
    public static final int cw = 2131230898;
    @v
    public static final int cx = 2131230899;
    @v
    public static final int cy = 2131230900;
    @v
    public static final int cz = 2131230901;
    @v
    public static final int cA = 2131230902;
    @v
    public static final int cB = 2131230903;
    @v
    public static final int cC = 2131230904;
    @v
    public static final int cD = 2131230905;
    @v
    public static final int cE = 2131230906;
    @v
    public static final int cF = 2131230907;
    @v
    public static final int cG = 2131230908;
    @v
    public static final int cH = 2131230909;
    @v
    public static final int cI = 2131230910;
    @v
    public static final int cJ = 2131230911;
    @v
    public static final int cK = 2131230912;
    @v
    public static final int cL = 2131230913;
    @v
    public static final int cM = 2131230914;
    @v
    public static final int cN = 2131230915;
    @v
    public static final int cO = 2131230916;
    @v
    public static final int cP = 2131230917;
    @v
    public static final int cQ = 2131230918;
    @v
    public static final int cR = 2131230919;
    @v
    public static final int cS = 2131230920;
    @v
    public static final int cT = 2131230921;
    @v
    public static final int cU = 2131230922;
    @v
    public static final int cV = 2131230923;
    @v
    public static final int cW = 2131230924;
    @v
    public static final int cX = 2131230925;
    @v
    public static final int cY = 2131230926;
    @v
    public static final int cZ = 2131230927;
    @v
    public static final int da = 2131230928;
    @v
    public static final int db = 2131230929;
    @v
    public static final int dc = 2131230930;
    @v
    public static final int dd = 2131230931;
    @v
    public static final int de = 2131230932;
    @v
    public static final int df = 2131230933;
    @v
    public static final int dg = 2131230934;
    @v
    public static final int dh = 2131230935;
    @v
    public static final int di = 2131230936;
    @v
    public static final int dj = 2131230937;
    @v
    public static final int dk = 2131230938;
    @v
    public static final int dl = 2131230939;
    @v
    public static final int dm = 2131230940;
    @v
    public static final int dn = 2131230941;
    /**
     * Field doItem is entry 222 (0xDE), with value 2131230942. It lies between dn at 221 and dp at
     * 223, so the run has no gap even though this name does not follow the two-letter form.
     */
    @v
    public static final int doItem = 2131230942;
    @v
    public static final int dp = 2131230943;
    @v
    public static final int dq = 2131230944;
    @v
    public static final int dr = 2131230945;
    @v
    public static final int ds = 2131230946;
    @v
    public static final int dt = 2131230947;
    @v
    public static final int du = 2131230948;
    @v
    public static final int dv = 2131230949;
    @v
    public static final int dw = 2131230950;
    @v
    public static final int dx = 2131230951;
    @v
    public static final int dy = 2131230952;
    @v
    public static final int dz = 2131230953;
    @v
    public static final int dA = 2131230954;
    @v
    public static final int dB = 2131230955;
    @v
    public static final int dC = 2131230956;
    @v
    public static final int dD = 2131230957;
    @v
    public static final int dE = 2131230958;
    @v
    public static final int dF = 2131230959;
    @v
    public static final int dG = 2131230960;
    @v
    public static final int dH = 2131230961;
    @v
    public static final int dI = 2131230962;
    @v
    public static final int dJ = 2131230963;
    @v
    public static final int dK = 2131230964;
    @v
    public static final int dL = 2131230965;
    @v
    public static final int dM = 2131230966;
    @v
    public static final int dN = 2131230967;
    @v
    public static final int dO = 2131230968;
    @v
    public static final int dP = 2131230969;
    @v
    public static final int dQ = 2131230970;
    @v
    public static final int dR = 2131230971;
    @v
    public static final int dS = 2131230972;
    @v
    public static final int dT = 2131230973;
    @v
    public static final int dU = 2131230974;
    /**
     * Field dV is entry 256, where the id entry first passes one byte. The previous field, dU, is
     * 2131230975, or 0x7F0800FF. This one is 2131230976, or 0x7F080100. The type byte stays 0x08.
     */
    @v
    public static final int dV = 2131230975;
    @v
    public static final int dW = 2131230976;
    @v
    public static final int dX = 2131230977;
    @v
    public static final int dY = 2131230978;
    @v
    public static final int dZ = 2131230979;
    @v
    public static final int ea = 2131230980;
    @v
    public static final int eb = 2131230981;
    @v
    public static final int ec = 2131230982;
    @v
    public static final int ed = 2131230983;
    @v
    public static final int ee = 2131230984;
    @v
    public static final int ef = 2131230985;
    @v
    public static final int eg = 2131230986;
    @v
    public static final int eh = 2131230987;
    @v
    public static final int ei = 2131230988;
    @v
    public static final int ej = 2131230989;
    @v
    public static final int ek = 2131230990;
    @v
    public static final int el = 2131230991;
    @v
    public static final int em = 2131230992;
    @v
    public static final int en = 2131230993;
    @v
    public static final int eo = 2131230994;
    @v
    public static final int ep = 2131230995;
    @v
    public static final int eq = 2131230996;
    @v
    public static final int er = 2131230997;
    @v
    public static final int es = 2131230998;
    @v
    public static final int et = 2131230999;
    @v
    public static final int eu = 2131231000;
    @v
    public static final int ev = 2131231001;
    @v
    public static final int ew = 2131231002;
    @v
    public static final int ex = 2131231003;
    @v
    public static final int ey = 2131231004;
    @v
    public static final int ez = 2131231005;
    @v
    public static final int eA = 2131231006;
    @v
    public static final int eB = 2131231007;
    @v
    public static final int eC = 2131231008;
    @v
    public static final int eD = 2131231009;
    @v
    public static final int eE = 2131231010;
    @v
    public static final int eF = 2131231011;
    @v
    public static final int eG = 2131231012;
    @v
    public static final int eH = 2131231013;
    @v
    public static final int eI = 2131231014;
    @v
    public static final int eJ = 2131231015;
    @v
    public static final int eK = 2131231016;
    @v
    public static final int eL = 2131231017;
    @v
    public static final int eM = 2131231018;
    @v
    public static final int eN = 2131231019;
    @v
    public static final int eO = 2131231020;
    @v
    public static final int eP = 2131231021;
    @v
    public static final int eQ = 2131231022;
    @v
    public static final int eR = 2131231023;
    @v
    public static final int eS = 2131231024;
    @v
    public static final int eT = 2131231025;
    @v
    public static final int eU = 2131231026;
    @v
    public static final int eV = 2131231027;
    @v
    public static final int eW = 2131231028;
    @v
    public static final int eX = 2131231029;
    @v
    public static final int eY = 2131231030;
    @v
    public static final int eZ = 2131231031;
    /**
     * Field fa is entry 312, or 52 × 6, so its value is 2131230720 + 312 = 2131231032, or
     * 0x7F080138.
     */
    @v
    public static final int fa = 2131231032;
    @v
    public static final int fb = 2131231033;
    @v
    public static final int fc = 2131231034;
    @v
    public static final int fd = 2131231035;
    @v
    public static final int fe = 2131231036;
    @v
    public static final int ff = 2131231037;
    @v
    public static final int fg = 2131231038;
    @v
    public static final int fh = 2131231039;
    @v
    public static final int fi = 2131231040;
    @v
    public static final int fj = 2131231041;
    @v
    public static final int fk = 2131231042;
    @v
    public static final int fl = 2131231043;
    @v
    public static final int fm = 2131231044;
    @v
    public static final int fn = 2131231045;
    @v
    public static final int fo = 2131231046;
    @v
    public static final int fp = 2131231047;
    @v
    public static final int fq = 2131231048;
    @v
    public static final int fr = 2131231049;
    @v
    public static final int fs = 2131231050;
    @v
    public static final int ft = 2131231051;
    @v
    public static final int fu = 2131231052;
    @v
    public static final int fv = 2131231053;
    @v
    public static final int fw = 2131231054;
    @v
    public static final int fx = 2131231055;
    @v
    public static final int fy = 2131231056;
    @v
    public static final int fz = 2131231057;
    @v
    public static final int fA = 2131231058;
    @v
    public static final int fB = 2131231059;
    @v
    public static final int fC = 2131231060;
    @v
    public static final int fD = 2131231061;
    @v
    public static final int fE = 2131231062;
    @v
    public static final int fF = 2131231063;
    @v
    public static final int fG = 2131231064;
    @v
    public static final int fH = 2131231065;
    @v
    public static final int fI = 2131231066;
    @v
    public static final int fJ = 2131231067;
    @v
    public static final int fK = 2131231068;
    @v
    public static final int fL = 2131231069;
    @v
    public static final int fM = 2131231070;
    @v
    public static final int fN = 2131231071;
    @v
    public static final int fO = 2131231072;
    @v
    public static final int fP = 2131231073;
    @v
    public static final int fQ = 2131231074;
    @v
    public static final int fR = 2131231075;
    @v
    public static final int fS = 2131231076;
    @v
    public static final int fT = 2131231077;
    @v
    public static final int fU = 2131231078;
    @v
    public static final int fV = 2131231079;
    @v
    public static final int fW = 2131231080;
    @v
    public static final int fX = 2131231081;
    @v
    public static final int fY = 2131231082;
    @v
    public static final int fZ = 2131231083;
    /**
     * Field ga is entry 364, or 52 × 7, so its value is 2131231084, or 0x7F08016C. Unlike
     * drawable, names in this class go past f.
     */
    @v
    public static final int ga = 2131231084;
    @v
    public static final int gb = 2131231085;
    @v
    public static final int gc = 2131231086;
    @v
    public static final int gd = 2131231087;
    @v
    public static final int ge = 2131231088;
    @v
    public static final int gf = 2131231089;
    @v
    public static final int gg = 2131231090;
    @v
    public static final int gh = 2131231091;
    @v
    public static final int gi = 2131231092;
    @v
    public static final int gj = 2131231093;
    @v
    public static final int gk = 2131231094;
    @v
    public static final int gl = 2131231095;
    @v
    public static final int gm = 2131231096;
    @v
    public static final int gn = 2131231097;
    @v
    public static final int go = 2131231098;
    @v
    public static final int gp = 2131231099;
    @v
    public static final int gq = 2131231100;
    @v
    public static final int gr = 2131231101;
    @v
    public static final int gs = 2131231102;
    @v
    public static final int gt = 2131231103;
    @v
    public static final int gu = 2131231104;
    @v
    public static final int gv = 2131231105;
    @v
    public static final int gw = 2131231106;
    @v
    public static final int gx = 2131231107;
    @v
    public static final int gy = 2131231108;
    @v
    public static final int gz = 2131231109;
    @v
    public static final int gA = 2131231110;
    @v
    public static final int gB = 2131231111;
    @v
    public static final int gC = 2131231112;
    @v
    public static final int gD = 2131231113;
    @v
    public static final int gE = 2131231114;
    @v
    public static final int gF = 2131231115;
    @v
    public static final int gG = 2131231116;
    @v
    public static final int gH = 2131231117;
    @v
    public static final int gI = 2131231118;
    @v
    public static final int gJ = 2131231119;
    @v
    public static final int gK = 2131231120;
    @v
    public static final int gL = 2131231121;
    @v
    public static final int gM = 2131231122;
    @v
    public static final int gN = 2131231123;
    @v
    public static final int gO = 2131231124;
    @v
    public static final int gP = 2131231125;
    @v
    public static final int gQ = 2131231126;
    @v
    public static final int gR = 2131231127;
    @v
    public static final int gS = 2131231128;
    @v
    public static final int gT = 2131231129;
    @v
    public static final int gU = 2131231130;
    @v
    public static final int gV = 2131231131;
    @v
    public static final int gW = 2131231132;
    @v
    public static final int gX = 2131231133;
    @v
    public static final int gY = 2131231134;
    @v
    public static final int gZ = 2131231135;
    /**
     * Field ha is entry 416, or 52 × 8, so its value is 2131231136, or 0x7F0801A0. Only ha to hr
     * follow it.
     */
    @v
    public static final int ha = 2131231136;
    @v
    public static final int hb = 2131231137;
    @v
    public static final int hc = 2131231138;
    @v
    public static final int hd = 2131231139;
    @v
    public static final int he = 2131231140;
    @v
    public static final int hf = 2131231141;
    @v
    public static final int hg = 2131231142;
    @v
    public static final int hh = 2131231143;
    @v
    public static final int hi = 2131231144;
    @v
    public static final int hj = 2131231145;
    @v
    public static final int hk = 2131231146;
    @v
    public static final int hl = 2131231147;
    @v
    public static final int hm = 2131231148;
    @v
    public static final int hn = 2131231149;
    @v
    public static final int ho = 2131231150;
    @v
    public static final int hp = 2131231151;
    @v
    public static final int hq = 2131231152;
    /**
     * This is the last id field. Its value, 2131231153, is 0x7F0801B1, or entry 433: first letter
     * h gives 416, and r adds 17. The class holds 434 fields, covering entries 0 to 433 with no
     * gaps.
     */
    @v
    public static final int hr = 2131231153;
  }

  /**
   * String ids use type byte 0x0C. For example, 2131492864 is 0x7F0C0000. Entries run without gaps
   * from a to ad.
   */
  public static final class string {
    /**
     * This is entry 0 of the string type. string.a and id.a both point at entry 0, and only the
     * type bytes 0x0C and 0x08 tell them apart. The difference is 4 × 65536 = 262144, and
     * 2131492864 − 2131230720 = 262144.
     */
    @ap
    public static final int a = 2131492864;
    @ap
    public static final int b = 2131492865;
    @ap
    public static final int c = 2131492866;
    @ap
    public static final int d = 2131492867;
    @ap
    public static final int e = 2131492868;
    @ap
    public static final int f = 2131492869;
    @ap
    public static final int g = 2131492870;
    @ap
    public static final int h = 2131492871;
    @ap
    public static final int i = 2131492872;
    @ap
    public static final int j = 2131492873;
    @ap
    public static final int k = 2131492874;
    @ap
    public static final int l = 2131492875;
    @ap
    public static final int m = 2131492876;
    @ap
    public static final int n = 2131492877;
    @ap
    public static final int o = 2131492878;
    @ap
    public static final int p = 2131492879;
    @ap
    public static final int q = 2131492880;
    @ap
    public static final int r = 2131492881;
    @ap
    public static final int s = 2131492882;
    @ap
    public static final int t = 2131492883;
    @ap
    public static final int u = 2131492884;
    @ap
    public static final int v = 2131492885;
    @ap
    public static final int w = 2131492886;
    @ap
    public static final int x = 2131492887;
    @ap
    public static final int y = 2131492888;
    @ap
    public static final int z = 2131492889;
    /**
     * This is the first upper-case string name, entry 26. The value is 2131492864 + 26 =
     * 2131492890, or 0x7F0C001A.
     */
    @ap
    public static final int A = 2131492890;
    @ap
    public static final int B = 2131492891;
    @ap
    public static final int C = 2131492892;
    @ap
    public static final int D = 2131492893;
    @ap
    public static final int E = 2131492894;
    @ap
    public static final int F = 2131492895;
    @ap
    public static final int G = 2131492896;
    @ap
    public static final int H = 2131492897;
    @ap
    public static final int I = 2131492898;
    @ap
    public static final int J = 2131492899;
    @ap
    public static final int K = 2131492900;
    @ap
    public static final int L = 2131492901;
    @ap
    public static final int M = 2131492902;
    @ap
    public static final int N = 2131492903;
    @ap
    public static final int O = 2131492904;
    @ap
    public static final int P = 2131492905;
    @ap
    public static final int Q = 2131492906;
    @ap
    public static final int R = 2131492907;
    @ap
    public static final int S = 2131492908;
    @ap
    public static final int T = 2131492909;
    @ap
    public static final int U = 2131492910;
    @ap
    public static final int V = 2131492911;
    @ap
    public static final int W = 2131492912;
    @ap
    public static final int X = 2131492913;
    @ap
    public static final int Y = 2131492914;
    @ap
    public static final int Z = 2131492915;
    /**
     * This is the first two-letter string name, entry 52, with value 2131492916, or 0x7F0C0034.
     * Only aa to ad come after Z in this class.
     */
    @ap
    public static final int aa = 2131492916;
    @ap
    public static final int ab = 2131492917;
    @ap
    public static final int ac = 2131492918;
    /**
     * This is the last string field, entry 55, or 0x7F0C0037, which makes 56 string ids. The value
     * 2131492919 is the largest in R2. It is still 16 million below Integer.MAX_VALUE, 2147483647,
     * so every id here is a positive int.
     */
    @ap
    public static final int ad = 2131492919;
  }

  /**
   * Attr ids use type byte 0x03. For example, 2130903040 is 0x7F030000. This is the largest
   * group, and its entries run without gaps through jT at 0x7F030235.
   */
  public static final class attr {
    /**
     * The annotation f_2 is written by its full name, since it is not imported, and every attr
     * field carries it. 2130903040 is the smallest value in R2, because 0x03 is the lowest type
     * byte used. It and the largest value, string.ad, differ by 589879.
     */
    @android.support.annotation.f_2
    public static final int a = 2130903040;
    @android.support.annotation.f_2
    public static final int b = 2130903041;
    @android.support.annotation.f_2
    public static final int c = 2130903042;
    @android.support.annotation.f_2
    public static final int d = 2130903043;
    @android.support.annotation.f_2
    public static final int e = 2130903044;
    @android.support.annotation.f_2
    public static final int f = 2130903045;
    @android.support.annotation.f_2
    public static final int g = 2130903046;
    @android.support.annotation.f_2
    public static final int h = 2130903047;
    @android.support.annotation.f_2
    public static final int i = 2130903048;
    @android.support.annotation.f_2
    public static final int j = 2130903049;
    @android.support.annotation.f_2
    public static final int k = 2130903050;
    @android.support.annotation.f_2
    public static final int l = 2130903051;
    @android.support.annotation.f_2
    public static final int m = 2130903052;
    @android.support.annotation.f_2
    public static final int n = 2130903053;
    @android.support.annotation.f_2
    public static final int o = 2130903054;
    @android.support.annotation.f_2
    public static final int p = 2130903055;
    @android.support.annotation.f_2
    public static final int q = 2130903056;
    @android.support.annotation.f_2
    public static final int r = 2130903057;
    @android.support.annotation.f_2
    public static final int s = 2130903058;
    @android.support.annotation.f_2
    public static final int t = 2130903059;
    @android.support.annotation.f_2
    public static final int u = 2130903060;
    @android.support.annotation.f_2
    public static final int v = 2130903061;
    @android.support.annotation.f_2
    public static final int w = 2130903062;
    @android.support.annotation.f_2
    public static final int x = 2130903063;
    @android.support.annotation.f_2
    public static final int y = 2130903064;
    @android.support.annotation.f_2
    public static final int z = 2130903065;
    @android.support.annotation.f_2
    public static final int A = 2130903066;
    @android.support.annotation.f_2
    public static final int B = 2130903067;
    @android.support.annotation.f_2
    public static final int C = 2130903068;
    @android.support.annotation.f_2
    public static final int D = 2130903069;
    @android.support.annotation.f_2
    public static final int E = 2130903070;
    @android.support.annotation.f_2
    public static final int F = 2130903071;
    @android.support.annotation.f_2
    public static final int G = 2130903072;
    @android.support.annotation.f_2
    public static final int H = 2130903073;
    @android.support.annotation.f_2
    public static final int I = 2130903074;
    @android.support.annotation.f_2
    public static final int J = 2130903075;
    @android.support.annotation.f_2
    public static final int K = 2130903076;
    @android.support.annotation.f_2
    public static final int L = 2130903077;
    @android.support.annotation.f_2
    public static final int M = 2130903078;
    @android.support.annotation.f_2
    public static final int N = 2130903079;
    @android.support.annotation.f_2
    public static final int O = 2130903080;
    @android.support.annotation.f_2
    public static final int P = 2130903081;
    @android.support.annotation.f_2
    public static final int Q = 2130903082;
    @android.support.annotation.f_2
    public static final int R = 2130903083;
    @android.support.annotation.f_2
    public static final int S = 2130903084;
    @android.support.annotation.f_2
    public static final int T = 2130903085;
    @android.support.annotation.f_2
    public static final int U = 2130903086;
    @android.support.annotation.f_2
    public static final int V = 2130903087;
    @android.support.annotation.f_2
    public static final int W = 2130903088;
    @android.support.annotation.f_2
    public static final int X = 2130903089;
    @android.support.annotation.f_2
    public static final int Y = 2130903090;
    @android.support.annotation.f_2
    public static final int Z = 2130903091;
    @android.support.annotation.f_2
    public static final int aa = 2130903092;
    @android.support.annotation.f_2
    public static final int ab = 2130903093;
    @android.support.annotation.f_2
    public static final int ac = 2130903094;
    @android.support.annotation.f_2
    public static final int ad = 2130903095;
    @android.support.annotation.f_2
    public static final int ae = 2130903096;
    @android.support.annotation.f_2
    public static final int af = 2130903097;
    @android.support.annotation.f_2
    public static final int ag = 2130903098;
    @android.support.annotation.f_2
    public static final int ah = 2130903099;
    @android.support.annotation.f_2
    public static final int ai = 2130903100;
    @android.support.annotation.f_2
    public static final int aj = 2130903101;
    @android.support.annotation.f_2
    public static final int ak = 2130903102;
    @android.support.annotation.f_2
    public static final int al = 2130903103;
    @android.support.annotation.f_2
    public static final int am = 2130903104;
    @android.support.annotation.f_2
    public static final int an = 2130903105;
    @android.support.annotation.f_2
    public static final int ao = 2130903106;
    /**
     * Field ap is entry 67. First letter a gives 52 and second letter p adds 15, so the value is
     * 2130903040 + 67 = 2130903107, or 0x7F030043. The imported annotation type ap is unrelated to
     * this field.
     */
    @android.support.annotation.f_2
    public static final int ap = 2130903107;
    @android.support.annotation.f_2
    public static final int aq = 2130903108;
    @android.support.annotation.f_2
    public static final int ar = 2130903109;
    @android.support.annotation.f_2
    public static final int as = 2130903110;
    @android.support.annotation.f_2
    public static final int at = 2130903111;
    @android.support.annotation.f_2
    public static final int au = 2130903112;
    @android.support.annotation.f_2
    public static final int av = 2130903113;
    @android.support.annotation.f_2
    public static final int aw = 2130903114;
    @android.support.annotation.f_2
    public static final int ax = 2130903115;
    @android.support.annotation.f_2
    public static final int ay = 2130903116;
    @android.support.annotation.f_2
    public static final int az = 2130903117;
    @android.support.annotation.f_2
    public static final int aA = 2130903118;
    @android.support.annotation.f_2
    public static final int aB = 2130903119;
    @android.support.annotation.f_2
    public static final int aC = 2130903120;
    @android.support.annotation.f_2
    public static final int aD = 2130903121;
    @android.support.annotation.f_2
    public static final int aE = 2130903122;
    @android.support.annotation.f_2
    public static final int aF = 2130903123;
    @android.support.annotation.f_2
    public static final int aG = 2130903124;
    @android.support.annotation.f_2
    public static final int aH = 2130903125;
    @android.support.annotation.f_2
    public static final int aI = 2130903126;
    @android.support.annotation.f_2
    public static final int aJ = 2130903127;
    @android.support.annotation.f_2
    public static final int aK = 2130903128;
    @android.support.annotation.f_2
    public static final int aL = 2130903129;
    @android.support.annotation.f_2
    public static final int aM = 2130903130;
    @android.support.annotation.f_2
    public static final int aN = 2130903131;
    @android.support.annotation.f_2
    public static final int aO = 2130903132;
    @android.support.annotation.f_2
    public static final int aP = 2130903133;
    @android.support.annotation.f_2
    public static final int aQ = 2130903134;
    @android.support.annotation.f_2
    public static final int aR = 2130903135;
    @android.support.annotation.f_2
    public static final int aS = 2130903136;
    @android.support.annotation.f_2
    public static final int aT = 2130903137;
    @android.support.annotation.f_2
    public static final int aU = 2130903138;
    @android.support.annotation.f_2
    public static final int aV = 2130903139;
    @android.support.annotation.f_2
    public static final int aW = 2130903140;
    @android.support.annotation.f_2
    public static final int aX = 2130903141;
    @android.support.annotation.f_2
    public static final int aY = 2130903142;
    @android.support.annotation.f_2
    public static final int aZ = 2130903143;
    @android.support.annotation.f_2
    public static final int ba = 2130903144;
    @android.support.annotation.f_2
    public static final int bb = 2130903145;
    @android.support.annotation.f_2
    public static final int bc = 2130903146;
    @android.support.annotation.f_2
    public static final int bd = 2130903147;
    @android.support.annotation.f_2
    public static final int be = 2130903148;
    @android.support.annotation.f_2
    public static final int bf = 2130903149;
    @android.support.annotation.f_2
    public static final int bg = 2130903150;
    @android.support.annotation.f_2
    public static final int bh = 2130903151;
    @android.support.annotation.f_2
    public static final int bi = 2130903152;
    @android.support.annotation.f_2
    public static final int bj = 2130903153;
    @android.support.annotation.f_2
    public static final int bk = 2130903154;
    @android.support.annotation.f_2
    public static final int bl = 2130903155;
    @android.support.annotation.f_2
    public static final int bm = 2130903156;
    @android.support.annotation.f_2
    public static final int bn = 2130903157;
    @android.support.annotation.f_2
    public static final int bo = 2130903158;
    @android.support.annotation.f_2
    public static final int bp = 2130903159;
    @android.support.annotation.f_2
    public static final int bq = 2130903160;
    @android.support.annotation.f_2
    public static final int br = 2130903161;
    @android.support.annotation.f_2
    public static final int bs = 2130903162;
    @android.support.annotation.f_2
    public static final int bt = 2130903163;
    @android.support.annotation.f_2
    public static final int bu = 2130903164;
    @android.support.annotation.f_2
    public static final int bv = 2130903165;
    @android.support.annotation.f_2
    public static final int bw = 2130903166;
    @android.support.annotation.f_2
    public static final int bx = 2130903167;
    @android.support.annotation.f_2
    public static final int by = 2130903168;
    @android.support.annotation.f_2
    public static final int bz = 2130903169;
    @android.support.annotation.f_2
    public static final int bA = 2130903170;
    @android.support.annotation.f_2
    public static final int bB = 2130903171;
    @android.support.annotation.f_2
    public static final int bC = 2130903172;
    @android.support.annotation.f_2
    public static final int bD = 2130903173;
    @android.support.annotation.f_2
    public static final int bE = 2130903174;
    @android.support.annotation.f_2
    public static final int bF = 2130903175;
    @android.support.annotation.f_2
    public static final int bG = 2130903176;
    @android.support.annotation.f_2
    public static final int bH = 2130903177;
    @android.support.annotation.f_2
    public static final int bI = 2130903178;
    @android.support.annotation.f_2
    public static final int bJ = 2130903179;
    @android.support.annotation.f_2
    public static final int bK = 2130903180;
    @android.support.annotation.f_2
    public static final int bL = 2130903181;
    @android.support.annotation.f_2
    public static final int bM = 2130903182;
    @android.support.annotation.f_2
    public static final int bN = 2130903183;
    @android.support.annotation.f_2
    public static final int bO = 2130903184;
    @android.support.annotation.f_2
    public static final int bP = 2130903185;
    @android.support.annotation.f_2
    public static final int bQ = 2130903186;
    @android.support.annotation.f_2
    public static final int bR = 2130903187;
    @android.support.annotation.f_2
    public static final int bS = 2130903188;
    @android.support.annotation.f_2
    public static final int bT = 2130903189;
    @android.support.annotation.f_2
    public static final int bU = 2130903190;
    @android.support.annotation.f_2
    public static final int bV = 2130903191;
    @android.support.annotation.f_2
    public static final int bW = 2130903192;
    @android.support.annotation.f_2
    public static final int bX = 2130903193;
    @android.support.annotation.f_2
    public static final int bY = 2130903194;
    @android.support.annotation.f_2
    public static final int bZ = 2130903195;
    /**
     * Field ca is entry 156 (0x9C), with value 2130903196. The same entry number appears as
     * color.ca and dimen.ca, which differ only in their type bytes.
     */
    @android.support.annotation.f_2
    public static final int ca = 2130903196;
    @android.support.annotation.f_2
    public static final int cb = 2130903197;
    @android.support.annotation.f_2
    public static final int cc = 2130903198;
    @android.support.annotation.f_2
    public static final int cd = 2130903199;
    @android.support.annotation.f_2
    public static final int ce = 2130903200;
    @android.support.annotation.f_2
    public static final int cf = 2130903201;
    @android.support.annotation.f_2
    public static final int cg = 2130903202;
    @android.support.annotation.f_2
    public static final int ch = 2130903203;
    @android.support.annotation.f_2
    public static final int ci = 2130903204;
    @android.support.annotation.f_2
    public static final int cj = 2130903205;
    @android.support.annotation.f_2
    public static final int ck = 2130903206;
    @android.support.annotation.f_2
    public static final int cl = 2130903207;
    @android.support.annotation.f_2
    public static final int cm = 2130903208;
    @android.support.annotation.f_2
    public static final int cn = 2130903209;
    @android.support.annotation.f_2
    public static final int co = 2130903210;
    @android.support.annotation.f_2
    public static final int cp = 2130903211;
    @android.support.annotation.f_2
    public static final int cq = 2130903212;
    @android.support.annotation.f_2
    public static final int cr = 2130903213;
    @android.support.annotation.f_2
    public static final int cs = 2130903214;
    @android.support.annotation.f_2
    public static final int ct = 2130903215;
    @android.support.annotation.f_2
    public static final int cu = 2130903216;
    @android.support.annotation.f_2
    public static final int cv = 2130903217;
    @android.support.annotation.f_2
    public static final int cw = 2130903218;
    @android.support.annotation.f_2
    public static final int cx = 2130903219;
    @android.support.annotation.f_2
    public static final int cy = 2130903220;
    @android.support.annotation.f_2
    public static final int cz = 2130903221;
    @android.support.annotation.f_2
    public static final int cA = 2130903222;
    @android.support.annotation.f_2
    public static final int cB = 2130903223;
    @android.support.annotation.f_2
    public static final int cC = 2130903224;
    @android.support.annotation.f_2
    public static final int cD = 2130903225;
    @android.support.annotation.f_2
    public static final int cE = 2130903226;
    @android.support.annotation.f_2
    public static final int cF = 2130903227;
    @android.support.annotation.f_2
    public static final int cG = 2130903228;
    @android.support.annotation.f_2
    public static final int cH = 2130903229;
    @android.support.annotation.f_2
    public static final int cI = 2130903230;
    @android.support.annotation.f_2
    public static final int cJ = 2130903231;
    @android.support.annotation.f_2
    public static final int cK = 2130903232;
    @android.support.annotation.f_2
    public static final int cL = 2130903233;
    @android.support.annotation.f_2
    public static final int cM = 2130903234;
    @android.support.annotation.f_2
    public static final int cN = 2130903235;
    @android.support.annotation.f_2
    public static final int cO = 2130903236;
    @android.support.annotation.f_2
    public static final int cP = 2130903237;
    @android.support.annotation.f_2
    public static final int cQ = 2130903238;
    @android.support.annotation.f_2
    public static final int cR = 2130903239;
    @android.support.annotation.f_2
    public static final int cS = 2130903240;
    @android.support.annotation.f_2
    public static final int cT = 2130903241;
    @android.support.annotation.f_2
    public static final int cU = 2130903242;
    @android.support.annotation.f_2
    public static final int cV = 2130903243;
    @android.support.annotation.f_2
    public static final int cW = 2130903244;
    @android.support.annotation.f_2
    public static final int cX = 2130903245;
    @android.support.annotation.f_2
    public static final int cY = 2130903246;
    @android.support.annotation.f_2
    public static final int cZ = 2130903247;
    @android.support.annotation.f_2
    public static final int da = 2130903248;
    @android.support.annotation.f_2
    public static final int db = 2130903249;
    @android.support.annotation.f_2
    public static final int dc = 2130903250;
    @android.support.annotation.f_2
    public static final int dd = 2130903251;
    @android.support.annotation.f_2
    public static final int de = 2130903252;
    @android.support.annotation.f_2
    public static final int df = 2130903253;
    @android.support.annotation.f_2
    public static final int dg = 2130903254;
    @android.support.annotation.f_2
    public static final int dh = 2130903255;
    @android.support.annotation.f_2
    public static final int di = 2130903256;
    @android.support.annotation.f_2
    public static final int dj = 2130903257;
    @android.support.annotation.f_2
    public static final int dk = 2130903258;
    @android.support.annotation.f_2
    public static final int dl = 2130903259;
    @android.support.annotation.f_2
    public static final int dm = 2130903260;
    @android.support.annotation.f_2
    public static final int dn = 2130903261;
    /**
     * Field doItem is entry 222 (0xDE), with value 2130903262. It sits between dn at 221 and dp at
     * 223, just as the fields of the same name do in the id and drawable classes, whose entries
     * are 222 and 228.
     */
    @android.support.annotation.f_2
    public static final int doItem = 2130903262;
    @android.support.annotation.f_2
    public static final int dp = 2130903263;
    @android.support.annotation.f_2
    public static final int dq = 2130903264;
    @android.support.annotation.f_2
    public static final int dr = 2130903265;
    @android.support.annotation.f_2
    public static final int ds = 2130903266;
    @android.support.annotation.f_2
    public static final int dt = 2130903267;
    @android.support.annotation.f_2
    public static final int du = 2130903268;
    @android.support.annotation.f_2
    public static final int dv = 2130903269;
    @android.support.annotation.f_2
    public static final int dw = 2130903270;
    @android.support.annotation.f_2
    public static final int dx = 2130903271;
    @android.support.annotation.f_2
    public static final int dy = 2130903272;
    @android.support.annotation.f_2
    public static final int dz = 2130903273;
    @android.support.annotation.f_2
    public static final int dA = 2130903274;
    @android.support.annotation.f_2
    public static final int dB = 2130903275;
    @android.support.annotation.f_2
    public static final int dC = 2130903276;
    @android.support.annotation.f_2
    public static final int dD = 2130903277;
    @android.support.annotation.f_2
    public static final int dE = 2130903278;
    @android.support.annotation.f_2
    public static final int dF = 2130903279;
    @android.support.annotation.f_2
    public static final int dG = 2130903280;
    @android.support.annotation.f_2
    public static final int dH = 2130903281;
    @android.support.annotation.f_2
    public static final int dI = 2130903282;
    @android.support.annotation.f_2
    public static final int dJ = 2130903283;
    @android.support.annotation.f_2
    public static final int dK = 2130903284;
    @android.support.annotation.f_2
    public static final int dL = 2130903285;
    @android.support.annotation.f_2
    public static final int dM = 2130903286;
    @android.support.annotation.f_2
    public static final int dN = 2130903287;
    @android.support.annotation.f_2
    public static final int dO = 2130903288;
    @android.support.annotation.f_2
    public static final int dP = 2130903289;
    @android.support.annotation.f_2
    public static final int dQ = 2130903290;
    @android.support.annotation.f_2
    public static final int dR = 2130903291;
    @android.support.annotation.f_2
    public static final int dS = 2130903292;
    @android.support.annotation.f_2
    public static final int dT = 2130903293;
    @android.support.annotation.f_2
    public static final int dU = 2130903294;
    @android.support.annotation.f_2
    public static final int dV = 2130903295;
    /**
     * Field dW is entry 256. The previous field, dV, is 2130903295, or 0x7F0300FF. This one is
     * 2130903296, or 0x7F030100. From here the attr entry uses a third hex digit.
     */
    @android.support.annotation.f_2
    public static final int dW = 2130903296;
    @android.support.annotation.f_2
    public static final int dX = 2130903297;
    @android.support.annotation.f_2
    public static final int dY = 2130903298;
    @android.support.annotation.f_2
    public static final int dZ = 2130903299;
    @android.support.annotation.f_2
    public static final int ea = 2130903300;
    @android.support.annotation.f_2
    public static final int eb = 2130903301;
    @android.support.annotation.f_2
    public static final int ec = 2130903302;
    @android.support.annotation.f_2
    public static final int ed = 2130903303;
    @android.support.annotation.f_2
    public static final int ee = 2130903304;
    @android.support.annotation.f_2
    public static final int ef = 2130903305;
    @android.support.annotation.f_2
    public static final int eg = 2130903306;
    @android.support.annotation.f_2
    public static final int eh = 2130903307;
    @android.support.annotation.f_2
    public static final int ei = 2130903308;
    @android.support.annotation.f_2
    public static final int ej = 2130903309;
    @android.support.annotation.f_2
    public static final int ek = 2130903310;
    @android.support.annotation.f_2
    public static final int el = 2130903311;
    @android.support.annotation.f_2
    public static final int em = 2130903312;
    @android.support.annotation.f_2
    public static final int en = 2130903313;
    @android.support.annotation.f_2
    public static final int eo = 2130903314;
    @android.support.annotation.f_2
    public static final int ep = 2130903315;
    @android.support.annotation.f_2
    public static final int eq = 2130903316;
    @android.support.annotation.f_2
    public static final int er = 2130903317;
    @android.support.annotation.f_2
    public static final int es = 2130903318;
    @android.support.annotation.f_2
    public static final int et = 2130903319;
    @android.support.annotation.f_2
    public static final int eu = 2130903320;
    @android.support.annotation.f_2
    public static final int ev = 2130903321;
    @android.support.annotation.f_2
    public static final int ew = 2130903322;
    @android.support.annotation.f_2
    public static final int ex = 2130903323;
    @android.support.annotation.f_2
    public static final int ey = 2130903324;
    @android.support.annotation.f_2
    public static final int ez = 2130903325;
    @android.support.annotation.f_2
    public static final int eA = 2130903326;
    @android.support.annotation.f_2
    public static final int eB = 2130903327;
    @android.support.annotation.f_2
    public static final int eC = 2130903328;
    @android.support.annotation.f_2
    public static final int eD = 2130903329;
    @android.support.annotation.f_2
    public static final int eE = 2130903330;
    @android.support.annotation.f_2
    public static final int eF = 2130903331;
    @android.support.annotation.f_2
    public static final int eG = 2130903332;
    @android.support.annotation.f_2
    public static final int eH = 2130903333;
    @android.support.annotation.f_2
    public static final int eI = 2130903334;
    @android.support.annotation.f_2
    public static final int eJ = 2130903335;
    @android.support.annotation.f_2
    public static final int eK = 2130903336;
    @android.support.annotation.f_2
    public static final int eL = 2130903337;
    @android.support.annotation.f_2
    public static final int eM = 2130903338;
    @android.support.annotation.f_2
    public static final int eN = 2130903339;
    @android.support.annotation.f_2
    public static final int eO = 2130903340;
    @android.support.annotation.f_2
    public static final int eP = 2130903341;
    @android.support.annotation.f_2
    public static final int eQ = 2130903342;
    @android.support.annotation.f_2
    public static final int eR = 2130903343;
    @android.support.annotation.f_2
    public static final int eS = 2130903344;
    @android.support.annotation.f_2
    public static final int eT = 2130903345;
    @android.support.annotation.f_2
    public static final int eU = 2130903346;
    @android.support.annotation.f_2
    public static final int eV = 2130903347;
    @android.support.annotation.f_2
    public static final int eW = 2130903348;
    @android.support.annotation.f_2
    public static final int eX = 2130903349;
    @android.support.annotation.f_2
    public static final int eY = 2130903350;
    @android.support.annotation.f_2
    public static final int eZ = 2130903351;
    /**
     * Field fa is entry 312, or 52 × 6, so its value is 2130903040 + 312 = 2130903352, or
     * 0x7F030138.
     */
    @android.support.annotation.f_2
    public static final int fa = 2130903352;
    @android.support.annotation.f_2
    public static final int fb = 2130903353;
    @android.support.annotation.f_2
    public static final int fc = 2130903354;
    @android.support.annotation.f_2
    public static final int fd = 2130903355;
    @android.support.annotation.f_2
    public static final int fe = 2130903356;
    @android.support.annotation.f_2
    public static final int ff = 2130903357;
    @android.support.annotation.f_2
    public static final int fg = 2130903358;
    @android.support.annotation.f_2
    public static final int fh = 2130903359;
    @android.support.annotation.f_2
    public static final int fi = 2130903360;
    @android.support.annotation.f_2
    public static final int fj = 2130903361;
    @android.support.annotation.f_2
    public static final int fk = 2130903362;
    @android.support.annotation.f_2
    public static final int fl = 2130903363;
    @android.support.annotation.f_2
    public static final int fm = 2130903364;
    @android.support.annotation.f_2
    public static final int fn = 2130903365;
    @android.support.annotation.f_2
    public static final int fo = 2130903366;
    @android.support.annotation.f_2
    public static final int fp = 2130903367;
    @android.support.annotation.f_2
    public static final int fq = 2130903368;
    @android.support.annotation.f_2
    public static final int fr = 2130903369;
    @android.support.annotation.f_2
    public static final int fs = 2130903370;
    @android.support.annotation.f_2
    public static final int ft = 2130903371;
    @android.support.annotation.f_2
    public static final int fu = 2130903372;
    @android.support.annotation.f_2
    public static final int fv = 2130903373;
    @android.support.annotation.f_2
    public static final int fw = 2130903374;
    @android.support.annotation.f_2
    public static final int fx = 2130903375;
    @android.support.annotation.f_2
    public static final int fy = 2130903376;
    @android.support.annotation.f_2
    public static final int fz = 2130903377;
    @android.support.annotation.f_2
    public static final int fA = 2130903378;
    @android.support.annotation.f_2
    public static final int fB = 2130903379;
    @android.support.annotation.f_2
    public static final int fC = 2130903380;
    @android.support.annotation.f_2
    public static final int fD = 2130903381;
    @android.support.annotation.f_2
    public static final int fE = 2130903382;
    @android.support.annotation.f_2
    public static final int fF = 2130903383;
    @android.support.annotation.f_2
    public static final int fG = 2130903384;
    @android.support.annotation.f_2
    public static final int fH = 2130903385;
    @android.support.annotation.f_2
    public static final int fI = 2130903386;
    @android.support.annotation.f_2
    public static final int fJ = 2130903387;
    @android.support.annotation.f_2
    public static final int fK = 2130903388;
    @android.support.annotation.f_2
    public static final int fL = 2130903389;
    @android.support.annotation.f_2
    public static final int fM = 2130903390;
    @android.support.annotation.f_2
    public static final int fN = 2130903391;
    @android.support.annotation.f_2
    public static final int fO = 2130903392;
    @android.support.annotation.f_2
    public static final int fP = 2130903393;
    @android.support.annotation.f_2
    public static final int fQ = 2130903394;
    @android.support.annotation.f_2
    public static final int fR = 2130903395;
    @android.support.annotation.f_2
    public static final int fS = 2130903396;
    @android.support.annotation.f_2
    public static final int fT = 2130903397;
    @android.support.annotation.f_2
    public static final int fU = 2130903398;
    @android.support.annotation.f_2
    public static final int fV = 2130903399;
    @android.support.annotation.f_2
    public static final int fW = 2130903400;
    @android.support.annotation.f_2
    public static final int fX = 2130903401;
    @android.support.annotation.f_2
    public static final int fY = 2130903402;
    @android.support.annotation.f_2
    public static final int fZ = 2130903403;
    @android.support.annotation.f_2
    public static final int ga = 2130903404;
    @android.support.annotation.f_2
    public static final int gb = 2130903405;
    @android.support.annotation.f_2
    public static final int gc = 2130903406;
    @android.support.annotation.f_2
    public static final int gd = 2130903407;
    @android.support.annotation.f_2
    public static final int ge = 2130903408;
    @android.support.annotation.f_2
    public static final int gf = 2130903409;
    @android.support.annotation.f_2
    public static final int gg = 2130903410;
    @android.support.annotation.f_2
    public static final int gh = 2130903411;
    @android.support.annotation.f_2
    public static final int gi = 2130903412;
    @android.support.annotation.f_2
    public static final int gj = 2130903413;
    @android.support.annotation.f_2
    public static final int gk = 2130903414;
    @android.support.annotation.f_2
    public static final int gl = 2130903415;
    @android.support.annotation.f_2
    public static final int gm = 2130903416;
    @android.support.annotation.f_2
    public static final int gn = 2130903417;
    @android.support.annotation.f_2
    public static final int go = 2130903418;
    @android.support.annotation.f_2
    public static final int gp = 2130903419;
    @android.support.annotation.f_2
    public static final int gq = 2130903420;
    @android.support.annotation.f_2
    public static final int gr = 2130903421;
    @android.support.annotation.f_2
    public static final int gs = 2130903422;
    @android.support.annotation.f_2
    public static final int gt = 2130903423;
    @android.support.annotation.f_2
    public static final int gu = 2130903424;
    @android.support.annotation.f_2
    public static final int gv = 2130903425;
    @android.support.annotation.f_2
    public static final int gw = 2130903426;
    @android.support.annotation.f_2
    public static final int gx = 2130903427;
    @android.support.annotation.f_2
    public static final int gy = 2130903428;
    @android.support.annotation.f_2
    public static final int gz = 2130903429;
    @android.support.annotation.f_2
    public static final int gA = 2130903430;
    @android.support.annotation.f_2
    public static final int gB = 2130903431;
    @android.support.annotation.f_2
    public static final int gC = 2130903432;
    @android.support.annotation.f_2
    public static final int gD = 2130903433;
    @android.support.annotation.f_2
    public static final int gE = 2130903434;
    @android.support.annotation.f_2
    public static final int gF = 2130903435;
    @android.support.annotation.f_2
    public static final int gG = 2130903436;
    @android.support.annotation.f_2
    public static final int gH = 2130903437;
    @android.support.annotation.f_2
    public static final int gI = 2130903438;
    @android.support.annotation.f_2
    public static final int gJ = 2130903439;
    @android.support.annotation.f_2
    public static final int gK = 2130903440;
    @android.support.annotation.f_2
    public static final int gL = 2130903441;
    @android.support.annotation.f_2
    public static final int gM = 2130903442;
    @android.support.annotation.f_2
    public static final int gN = 2130903443;
    @android.support.annotation.f_2
    public static final int gO = 2130903444;
    @android.support.annotation.f_2
    public static final int gP = 2130903445;
    @android.support.annotation.f_2
    public static final int gQ = 2130903446;
    @android.support.annotation.f_2
    public static final int gR = 2130903447;
    @android.support.annotation.f_2
    public static final int gS = 2130903448;
    @android.support.annotation.f_2
    public static final int gT = 2130903449;
    @android.support.annotation.f_2
    public static final int gU = 2130903450;
    @android.support.annotation.f_2
    public static final int gV = 2130903451;
    @android.support.annotation.f_2
    public static final int gW = 2130903452;
    @android.support.annotation.f_2
    public static final int gX = 2130903453;
    @android.support.annotation.f_2
    public static final int gY = 2130903454;
    @android.support.annotation.f_2
    public static final int gZ = 2130903455;
    /**
     * Field ha is entry 416, or 52 × 8, with value 2130903456. This class goes on past h, unlike
     * id, which stops at hr.
     */
    @android.support.annotation.f_2
    public static final int ha = 2130903456;
    @android.support.annotation.f_2
    public static final int hb = 2130903457;
    @android.support.annotation.f_2
    public static final int hc = 2130903458;
    @android.support.annotation.f_2
    public static final int hd = 2130903459;
    @android.support.annotation.f_2
    public static final int he = 2130903460;
    @android.support.annotation.f_2
    public static final int hf = 2130903461;
    @android.support.annotation.f_2
    public static final int hg = 2130903462;
    @android.support.annotation.f_2
    public static final int hh = 2130903463;
    @android.support.annotation.f_2
    public static final int hi = 2130903464;
    @android.support.annotation.f_2
    public static final int hj = 2130903465;
    @android.support.annotation.f_2
    public static final int hk = 2130903466;
    @android.support.annotation.f_2
    public static final int hl = 2130903467;
    @android.support.annotation.f_2
    public static final int hm = 2130903468;
    @android.support.annotation.f_2
    public static final int hn = 2130903469;
    @android.support.annotation.f_2
    public static final int ho = 2130903470;
    @android.support.annotation.f_2
    public static final int hp = 2130903471;
    @android.support.annotation.f_2
    public static final int hq = 2130903472;
    @android.support.annotation.f_2
    public static final int hr = 2130903473;
    @android.support.annotation.f_2
    public static final int hs = 2130903474;
    @android.support.annotation.f_2
    public static final int ht = 2130903475;
    @android.support.annotation.f_2
    public static final int hu = 2130903476;
    @android.support.annotation.f_2
    public static final int hv = 2130903477;
    @android.support.annotation.f_2
    public static final int hw = 2130903478;
    @android.support.annotation.f_2
    public static final int hx = 2130903479;
    @android.support.annotation.f_2
    public static final int hy = 2130903480;
    @android.support.annotation.f_2
    public static final int hz = 2130903481;
    @android.support.annotation.f_2
    public static final int hA = 2130903482;
    @android.support.annotation.f_2
    public static final int hB = 2130903483;
    @android.support.annotation.f_2
    public static final int hC = 2130903484;
    @android.support.annotation.f_2
    public static final int hD = 2130903485;
    @android.support.annotation.f_2
    public static final int hE = 2130903486;
    @android.support.annotation.f_2
    public static final int hF = 2130903487;
    @android.support.annotation.f_2
    public static final int hG = 2130903488;
    @android.support.annotation.f_2
    public static final int hH = 2130903489;
    @android.support.annotation.f_2
    public static final int hI = 2130903490;
    @android.support.annotation.f_2
    public static final int hJ = 2130903491;
    @android.support.annotation.f_2
    public static final int hK = 2130903492;
    @android.support.annotation.f_2
    public static final int hL = 2130903493;
    @android.support.annotation.f_2
    public static final int hM = 2130903494;
    @android.support.annotation.f_2
    public static final int hN = 2130903495;
    @android.support.annotation.f_2
    public static final int hO = 2130903496;
    @android.support.annotation.f_2
    public static final int hP = 2130903497;
    @android.support.annotation.f_2
    public static final int hQ = 2130903498;
    @android.support.annotation.f_2
    public static final int hR = 2130903499;
    @android.support.annotation.f_2
    public static final int hS = 2130903500;
    @android.support.annotation.f_2
    public static final int hT = 2130903501;
    @android.support.annotation.f_2
    public static final int hU = 2130903502;
    @android.support.annotation.f_2
    public static final int hV = 2130903503;
    @android.support.annotation.f_2
    public static final int hW = 2130903504;
    @android.support.annotation.f_2
    public static final int hX = 2130903505;
    @android.support.annotation.f_2
    public static final int hY = 2130903506;
    @android.support.annotation.f_2
    public static final int hZ = 2130903507;
    /**
     * Field ia is entry 468, or 52 × 9, so its value is 2130903040 + 468 = 2130903508, or
     * 0x7F0301D4.
     */
    @android.support.annotation.f_2
    public static final int ia = 2130903508;
    @android.support.annotation.f_2
    public static final int ib = 2130903509;
    @android.support.annotation.f_2
    public static final int ic = 2130903510;
    /**
     * This int field is named id and has entry 471 (0x1D7). It differs from the nested class
     * R2.id: R2.attr.id is a number, while R2.id is a type that holds the view ids.
     */
    @android.support.annotation.f_2
    public static final int id = 2130903511;
    @android.support.annotation.f_2
    public static final int ie = 2130903512;
    /**
     * Field ifItem is entry 473 (0x1D9), with value 2130903513. It lies between ie at 472 and ig
     * at 474, so the run has no gap despite the name.
     */
    @android.support.annotation.f_2
    public static final int ifItem = 2130903513;
    @android.support.annotation.f_2
    public static final int ig = 2130903514;
    @android.support.annotation.f_2
    public static final int ih = 2130903515;
    @android.support.annotation.f_2
    public static final int ii = 2130903516;
    @android.support.annotation.f_2
    public static final int ij = 2130903517;
    @android.support.annotation.f_2
    public static final int ik = 2130903518;
    @android.support.annotation.f_2
    public static final int il = 2130903519;
    @android.support.annotation.f_2
    public static final int im = 2130903520;
    @android.support.annotation.f_2
    public static final int in = 2130903521;
    @android.support.annotation.f_2
    public static final int io = 2130903522;
    @android.support.annotation.f_2
    public static final int ip = 2130903523;
    @android.support.annotation.f_2
    public static final int iq = 2130903524;
    @android.support.annotation.f_2
    public static final int ir = 2130903525;
    @android.support.annotation.f_2
    public static final int is = 2130903526;
    @android.support.annotation.f_2
    public static final int it = 2130903527;
    @android.support.annotation.f_2
    public static final int iu = 2130903528;
    @android.support.annotation.f_2
    public static final int iv = 2130903529;
    @android.support.annotation.f_2
    public static final int iw = 2130903530;
    @android.support.annotation.f_2
    public static final int ix = 2130903531;
    @android.support.annotation.f_2
    public static final int iy = 2130903532;
    @android.support.annotation.f_2
    public static final int iz = 2130903533;
    @android.support.annotation.f_2
    public static final int iA = 2130903534;
    @android.support.annotation.f_2
    public static final int iB = 2130903535;
    @android.support.annotation.f_2
    public static final int iC = 2130903536;
    @android.support.annotation.f_2
    public static final int iD = 2130903537;
    @android.support.annotation.f_2
    public static final int iE = 2130903538;
    @android.support.annotation.f_2
    public static final int iF = 2130903539;
    @android.support.annotation.f_2
    public static final int iG = 2130903540;
    @android.support.annotation.f_2
    public static final int iH = 2130903541;
    @android.support.annotation.f_2
    public static final int iI = 2130903542;
    @android.support.annotation.f_2
    public static final int iJ = 2130903543;
    @android.support.annotation.f_2
    public static final int iK = 2130903544;
    @android.support.annotation.f_2
    public static final int iL = 2130903545;
    @android.support.annotation.f_2
    public static final int iM = 2130903546;
    @android.support.annotation.f_2
    public static final int iN = 2130903547;
    @android.support.annotation.f_2
    public static final int iO = 2130903548;
    @android.support.annotation.f_2
    public static final int iP = 2130903549;
    @android.support.annotation.f_2
    public static final int iQ = 2130903550;
    @android.support.annotation.f_2
    public static final int iR = 2130903551;
    @android.support.annotation.f_2
    public static final int iS = 2130903552;
    @android.support.annotation.f_2
    public static final int iT = 2130903553;
    @android.support.annotation.f_2
    public static final int iU = 2130903554;
    @android.support.annotation.f_2
    public static final int iV = 2130903555;
    @android.support.annotation.f_2
    public static final int iW = 2130903556;
    @android.support.annotation.f_2
    public static final int iX = 2130903557;
    @android.support.annotation.f_2
    public static final int iY = 2130903558;
    @android.support.annotation.f_2
    public static final int iZ = 2130903559;
    /**
     * Field ja is entry 520, or 52 × 10, with value 2130903560, or 0x7F030208. It begins the last
     * first letter used in this class.
     */
    @android.support.annotation.f_2
    public static final int ja = 2130903560;
    @android.support.annotation.f_2
    public static final int jb = 2130903561;
    @android.support.annotation.f_2
    public static final int jc = 2130903562;
    @android.support.annotation.f_2
    public static final int jd = 2130903563;
    @android.support.annotation.f_2
    public static final int je = 2130903564;
    @android.support.annotation.f_2
    public static final int jf = 2130903565;
    @android.support.annotation.f_2
    public static final int jg = 2130903566;
    @android.support.annotation.f_2
    public static final int jh = 2130903567;
    @android.support.annotation.f_2
    public static final int ji = 2130903568;
    @android.support.annotation.f_2
    public static final int jj = 2130903569;
    @android.support.annotation.f_2
    public static final int jk = 2130903570;
    @android.support.annotation.f_2
    public static final int jl = 2130903571;
    @android.support.annotation.f_2
    public static final int jm = 2130903572;
    @android.support.annotation.f_2
    public static final int jn = 2130903573;
    @android.support.annotation.f_2
    public static final int jo = 2130903574;
    @android.support.annotation.f_2
    public static final int jp = 2130903575;
    @android.support.annotation.f_2
    public static final int jq = 2130903576;
    @android.support.annotation.f_2
    public static final int jr = 2130903577;
    @android.support.annotation.f_2
    public static final int js = 2130903578;
    @android.support.annotation.f_2
    public static final int jt = 2130903579;
    @android.support.annotation.f_2
    public static final int ju = 2130903580;
    @android.support.annotation.f_2
    public static final int jv = 2130903581;
    @android.support.annotation.f_2
    public static final int jw = 2130903582;
    @android.support.annotation.f_2
    public static final int jx = 2130903583;
    @android.support.annotation.f_2
    public static final int jy = 2130903584;
    @android.support.annotation.f_2
    public static final int jz = 2130903585;
    @android.support.annotation.f_2
    public static final int jA = 2130903586;
    @android.support.annotation.f_2
    public static final int jB = 2130903587;
    @android.support.annotation.f_2
    public static final int jC = 2130903588;
    @android.support.annotation.f_2
    public static final int jD = 2130903589;
    @android.support.annotation.f_2
    public static final int jE = 2130903590;
    @android.support.annotation.f_2
    public static final int jF = 2130903591;
    @android.support.annotation.f_2
    public static final int jG = 2130903592;
    @android.support.annotation.f_2
    public static final int jH = 2130903593;
    @android.support.annotation.f_2
    public static final int jI = 2130903594;
    @android.support.annotation.f_2
    public static final int jJ = 2130903595;
    @android.support.annotation.f_2
    public static final int jK = 2130903596;
    @android.support.annotation.f_2
    public static final int jL = 2130903597;
    @android.support.annotation.f_2
    public static final int jM = 2130903598;
    @android.support.annotation.f_2
    public static final int jN = 2130903599;
    @android.support.annotation.f_2
    public static final int jO = 2130903600;
    @android.support.annotation.f_2
    public static final int jP = 2130903601;
    @android.support.annotation.f_2
    public static final int jQ = 2130903602;
    @android.support.annotation.f_2
    public static final int jR = 2130903603;
    @android.support.annotation.f_2
    public static final int jS = 2130903604;
    /**
     * This is the last attr field, entry 565. Through the rule, j gives 520 and T adds 26 + 19 =
     * 45. The class holds 566 fields, the most of any class here.
     */
    @android.support.annotation.f_2
    public static final int jT = 2130903605;
  }

  /**
   * Dimen ids use type byte 0x06. For example, 2131099648 is 0x7F060000.
   */
  public static final class dimen {
    @n
    public static final int a = 2131099648;
    @n
    public static final int b = 2131099649;
    @n
    public static final int c = 2131099650;
    @n
    public static final int d = 2131099651;
    @n
    public static final int e = 2131099652;
    @n
    public static final int f = 2131099653;
    @n
    public static final int g = 2131099654;
    @n
    public static final int h = 2131099655;
    @n
    public static final int i = 2131099656;
    @n
    public static final int j = 2131099657;
    @n
    public static final int k = 2131099658;
    @n
    public static final int l = 2131099659;
    @n
    public static final int m = 2131099660;
    @n
    public static final int n = 2131099661;
    @n
    public static final int o = 2131099662;
    @n
    public static final int p = 2131099663;
    @n
    public static final int q = 2131099664;
    @n
    public static final int r = 2131099665;
    @n
    public static final int s = 2131099666;
    @n
    public static final int t = 2131099667;
    @n
    public static final int u = 2131099668;
    @n
    public static final int v = 2131099669;
    @n
    public static final int w = 2131099670;
    @n
    public static final int x = 2131099671;
    @n
    public static final int y = 2131099672;
    @n
    public static final int z = 2131099673;
    @n
    public static final int A = 2131099674;
    @n
    public static final int B = 2131099675;
    @n
    public static final int C = 2131099676;
    @n
    public static final int D = 2131099677;
    @n
    public static final int E = 2131099678;
    @n
    public static final int F = 2131099679;
    @n
    public static final int G = 2131099680;
    @n
    public static final int H = 2131099681;
    @n
    public static final int I = 2131099682;
    @n
    public static final int J = 2131099683;
    @n
    public static final int K = 2131099684;
    @n
    public static final int L = 2131099685;
    @n
    public static final int M = 2131099686;
    @n
    public static final int N = 2131099687;
    @n
    public static final int O = 2131099688;
    @n
    public static final int P = 2131099689;
    @n
    public static final int Q = 2131099690;
    @n
    public static final int R = 2131099691;
    @n
    public static final int S = 2131099692;
    @n
    public static final int T = 2131099693;
    @n
    public static final int U = 2131099694;
    @n
    public static final int V = 2131099695;
    @n
    public static final int W = 2131099696;
    @n
    public static final int X = 2131099697;
    @n
    public static final int Y = 2131099698;
    @n
    public static final int Z = 2131099699;
    /**
     * This is the first two-letter dimen name, entry 52. Its value is 2131099648 + 52 =
     * 2131099700, or 0x7F060034.
     */
    @n
    public static final int aa = 2131099700;
    @n
    public static final int ab = 2131099701;
    @n
    public static final int ac = 2131099702;
    @n
    public static final int ad = 2131099703;
    @n
    public static final int ae = 2131099704;
    @n
    public static final int af = 2131099705;
    @n
    public static final int ag = 2131099706;
    @n
    public static final int ah = 2131099707;
    @n
    public static final int ai = 2131099708;
    @n
    public static final int aj = 2131099709;
    @n
    public static final int ak = 2131099710;
    @n
    public static final int al = 2131099711;
    @n
    public static final int am = 2131099712;
    @n
    public static final int an = 2131099713;
    @n
    public static final int ao = 2131099714;
    @n
    public static final int ap = 2131099715;
    @n
    public static final int aq = 2131099716;
    @n
    public static final int ar = 2131099717;
    @n
    public static final int as = 2131099718;
    @n
    public static final int at = 2131099719;
    @n
    public static final int au = 2131099720;
    @n
    public static final int av = 2131099721;
    @n
    public static final int aw = 2131099722;
    @n
    public static final int ax = 2131099723;
    @n
    public static final int ay = 2131099724;
    @n
    public static final int az = 2131099725;
    @n
    public static final int aA = 2131099726;
    @n
    public static final int aB = 2131099727;
    @n
    public static final int aC = 2131099728;
    @n
    public static final int aD = 2131099729;
    @n
    public static final int aE = 2131099730;
    @n
    public static final int aF = 2131099731;
    @n
    public static final int aG = 2131099732;
    @n
    public static final int aH = 2131099733;
    @n
    public static final int aI = 2131099734;
    @n
    public static final int aJ = 2131099735;
    @n
    public static final int aK = 2131099736;
    @n
    public static final int aL = 2131099737;
    @n
    public static final int aM = 2131099738;
    @n
    public static final int aN = 2131099739;
    @n
    public static final int aO = 2131099740;
    @n
    public static final int aP = 2131099741;
    @n
    public static final int aQ = 2131099742;
    @n
    public static final int aR = 2131099743;
    @n
    public static final int aS = 2131099744;
    @n
    public static final int aT = 2131099745;
    @n
    public static final int aU = 2131099746;
    @n
    public static final int aV = 2131099747;
    @n
    public static final int aW = 2131099748;
    @n
    public static final int aX = 2131099749;
    @n
    public static final int aY = 2131099750;
    @n
    public static final int aZ = 2131099751;
    @n
    public static final int ba = 2131099752;
    @n
    public static final int bb = 2131099753;
    @n
    public static final int bc = 2131099754;
    @n
    public static final int bd = 2131099755;
    @n
    public static final int be = 2131099756;
    @n
    public static final int bf = 2131099757;
    @n
    public static final int bg = 2131099758;
    @n
    public static final int bh = 2131099759;
    @n
    public static final int bi = 2131099760;
    @n
    public static final int bj = 2131099761;
    @n
    public static final int bk = 2131099762;
    @n
    public static final int bl = 2131099763;
    @n
    public static final int bm = 2131099764;
    @n
    public static final int bn = 2131099765;
    @n
    public static final int bo = 2131099766;
    @n
    public static final int bp = 2131099767;
    @n
    public static final int bq = 2131099768;
    @n
    public static final int br = 2131099769;
    @n
    public static final int bs = 2131099770;
    @n
    public static final int bt = 2131099771;
    @n
    public static final int bu = 2131099772;
    @n
    public static final int bv = 2131099773;
    @n
    public static final int bw = 2131099774;
    @n
    public static final int bx = 2131099775;
    @n
    public static final int by = 2131099776;
    @n
    public static final int bz = 2131099777;
    @n
    public static final int bA = 2131099778;
    @n
    public static final int bB = 2131099779;
    @n
    public static final int bC = 2131099780;
    @n
    public static final int bD = 2131099781;
    @n
    public static final int bE = 2131099782;
    @n
    public static final int bF = 2131099783;
    @n
    public static final int bG = 2131099784;
    @n
    public static final int bH = 2131099785;
    @n
    public static final int bI = 2131099786;
    @n
    public static final int bJ = 2131099787;
    @n
    public static final int bK = 2131099788;
    @n
    public static final int bL = 2131099789;
    @n
    public static final int bM = 2131099790;
    @n
    public static final int bN = 2131099791;
    @n
    public static final int bO = 2131099792;
    @n
    public static final int bP = 2131099793;
    @n
    public static final int bQ = 2131099794;
    @n
    public static final int bR = 2131099795;
    @n
    public static final int bS = 2131099796;
    @n
    public static final int bT = 2131099797;
    @n
    public static final int bU = 2131099798;
    @n
    public static final int bV = 2131099799;
    @n
    public static final int bW = 2131099800;
    @n
    public static final int bX = 2131099801;
    @n
    public static final int bY = 2131099802;
    @n
    public static final int bZ = 2131099803;
    /**
     * Field ca is entry 156. Its value, 2131099804 (0x7F06009C), has the same low 16 bits as
     * color.ca and attr.ca.
     */
    @n
    public static final int ca = 2131099804;
    @n
    public static final int cb = 2131099805;
    @n
    public static final int cc = 2131099806;
    @n
    public static final int cd = 2131099807;
    @n
    public static final int ce = 2131099808;
    @n
    public static final int cf = 2131099809;
    @n
    public static final int cg = 2131099810;
    @n
    public static final int ch = 2131099811;
    @n
    public static final int ci = 2131099812;
    @n
    public static final int cj = 2131099813;
    @n
    public static final int ck = 2131099814;
    @n
    public static final int cl = 2131099815;
    @n
    public static final int cm = 2131099816;
    @n
    public static final int cn = 2131099817;
    @n
    public static final int co = 2131099818;
    @n
    public static final int cp = 2131099819;
    @n
    public static final int cq = 2131099820;
    @n
    public static final int cr = 2131099821;
    @n
    public static final int cs = 2131099822;
    @n
    public static final int ct = 2131099823;
    @n
    public static final int cu = 2131099824;
    @n
    public static final int cv = 2131099825;
    @n
    public static final int cw = 2131099826;
    @n
    public static final int cx = 2131099827;
    @n
    public static final int cy = 2131099828;
    @n
    public static final int cz = 2131099829;
    @n
    public static final int cA = 2131099830;
    @n
    public static final int cB = 2131099831;
    @n
    public static final int cC = 2131099832;
    @n
    public static final int cD = 2131099833;
    @n
    public static final int cE = 2131099834;
    @n
    public static final int cF = 2131099835;
    @n
    public static final int cG = 2131099836;
    @n
    public static final int cH = 2131099837;
    @n
    public static final int cI = 2131099838;
    @n
    public static final int cJ = 2131099839;
    @n
    public static final int cK = 2131099840;
    @n
    public static final int cL = 2131099841;
    @n
    public static final int cM = 2131099842;
    @n
    public static final int cN = 2131099843;
    @n
    public static final int cO = 2131099844;
    @n
    public static final int cP = 2131099845;
    @n
    public static final int cQ = 2131099846;
    @n
    public static final int cR = 2131099847;
    @n
    public static final int cS = 2131099848;
    @n
    public static final int cT = 2131099849;
    @n
    public static final int cU = 2131099850;
    @n
    public static final int cV = 2131099851;
    @n
    public static final int cW = 2131099852;
    @n
    public static final int cX = 2131099853;
    @n
    public static final int cY = 2131099854;
    @n
    public static final int cZ = 2131099855;
    /**
     * Field da is entry 208, or 52 × 4, with value 2131099856, or 0x7F0600D0. Only da to dd
     * follow.
     */
    @n
    public static final int da = 2131099856;
    @n
    public static final int db = 2131099857;
    @n
    public static final int dc = 2131099858;
    /**
     * This is the last dimen field, entry 211, or 0x7F0600D3, which makes 212 dimen ids with no
     * gaps. A new field that continues the pattern would take 2131099860.
     */
    @n
    public static final int dd = 2131099859;
  }

}
