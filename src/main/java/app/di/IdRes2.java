package app.di;

/**
 * Several names here, such as id2A, also exist in IdRes with different values. Always qualify them
 * by class.
 */
public abstract class IdRes2 {
    public static int id2A = 2131296318;
    public static int id2B = 2131296326;
    public static int id2C = 2131296330;
    public static int id2D = 2131296331;
    public static int id2E = 2131296332;
    public static int id2F = 2131296333;
    public static int id2G = 2131296338;
    public static int id2H = 2131296339;
    public static int id2I = 2131296340;
    public static int id2J = 2131296344;
    public static int id2K = 2131296348;
    public static int id2L = 2131296355;
    public static int id2M = 2131296356;
    public static int id2N = 2131296370;
    public static int id2O = 2131296377;
    public static int id2P = 2131296378;
    public static int id2Q = 2131296394;
    public static int id2R = 2131296424;
    public static int id2S = 2131296426;
    public static int id2T = 2131296433;
    public static int id2U = 2131296434;
    public static int id2V = 2131296440;
    public static int id2W = 2131296466;
    public static int id2X = 2131296475;
    public static int id2Y = 2131296478;
    public static int id2Z = 2131296479;
    public static int id2UpperA = 2131296487;
    public static int id2UpperB = 2131296490;
    public static int id2UpperC = 2131296495;
    public static int id2UpperD = 2131296498;
    public static int id2UpperE = 2131296502;
    public static int id2UpperF = 2131296524;
    public static int id2UpperG = 2131296537;
    public static int id2UpperH = 2131296540;
    public static int id2UpperI = 2131296543;
    public static int id2UpperJ = 2131296550;
    public static int id2UpperK = 2131296551;
    public static int id2UpperL = 2131296566;
    public static int id2UpperM = 2131296568;
    public static int id2UpperN = 2131296574;
    public static int id2UpperO = 2131296575;
    public static int id2UpperP = 2131296587;
    public static int id2UpperQ = 2131296588;
    public static int id2UpperR = 2131296589;
    public static int id2UpperS = 2131296590;
    public static int id2UpperT = 2131296591;
    public static int id2UpperU = 2131296592;
    public static int id2UpperV = 2131296593;
    public static int id2UpperW = 2131296595;
    public static int id2UpperX = 2131296596;
    public static int id2UpperY = 2131296597;
    public static int id2UpperZ = 2131296599;
    /**
     * Values here are not ordered by name: the id3 entries below are smaller than these.
     */
    public static int id2A0 = 2131296918;
    public static int id2B0 = 2131296925;
    public static int id2C0 = 2131296927;
    public static int id2D0 = 2131296938;
    public static int id2E0 = 2131296940;
    public static int id2F0 = 2131296942;
    public static int id2G0 = 2131296943;
    public static int id2H0 = 2131296944;
    public static int id2I0 = 2131296945;
    public static int id2J0 = 2131296946;
    public static int id2K0 = 2131296947;
    public static int id2L0 = 2131296954;
    public static int id3A = 2131296603;
    public static int id3B = 2131296645;
    public static int id3C = 2131296680;
    public static int id3D = 2131296684;
    public static int id3E = 2131296704;
    public static int id3F = 2131296716;
    public static int id3G = 2131296736;
    public static int id3H = 2131296737;
    public static int id3I = 2131296738;
    public static int id3J = 2131296745;
    public static int id3K = 2131296747;
    public static int id3L = 2131296748;
    public static int id3M = 2131296760;
    public static int id3N = 2131296767;
    public static int id3O = 2131296778;
    public static int id3P = 2131296780;
    public static int id3Q = 2131296842;
    public static int id3R = 2131296861;
    public static int id3S = 2131296870;
    public static int id3T = 2131296892;
    public static int id3U = 2131296893;
    public static int id3V = 2131296894;
    public static int id3W = 2131296895;
    public static int id3X = 2131296896;
    public static int id3Y = 2131296897;
    public static int id3Z = 2131296902;
}
