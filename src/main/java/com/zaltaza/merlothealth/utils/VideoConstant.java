/*
 * Holds three parallel two-dimensional arrays of video addresses, thumbnail image addresses and
 * titles, where row i of each array describes the same video. Each array has three rows of one
 * entry each. The fields are public, static and not final, so any code can read or replace them.
 */
package com.zaltaza.merlothealth.utils;

public class VideoConstant {
    /**
     * Code that indexes these arrays together relies on all three having the same row count.
     */
    public static String[][] videoUrls = new String[][]{
            {"http://wxsnsdy.tc.qq.com/105/20210/snsdyvideodownload?filekey=30280201010421301f0201690402534804102ca905ce620b1241b726bc41dcff44e00204012882540400&bizid=1023&hy"},
            {"http://wxsnsdy.tc.qq.com/105/20210/snsdyvideodownload?filekey=30280201010421301f0201690402534804102ca905ce620b1241b726bc41dcff44e00204012882540400&bizid=1023&hy"},
            {"http://wxsnsdy.tc.qq.com/105/20210/snsdyvideodownload?filekey=30280201010421301f0201690402534804102ca905ce620b1241b726bc41dcff44e00204012882540400&bizid=1023&hy"}
    };
    public static String[][] videoThumbs = new String[][]{
            {"http://pic37.nipic.com/20140115/7430301_100825571157_2.jpg"},
            {"http://pic37.nipic.com/20140115/7430301_100825571157_2.jpg"},
            {"http://pic37.nipic.com/20140115/7430301_100825571157_2.jpg"}
    };
    public static String[][] videoTitles = new String[][]{
            {"示例应用"},
            {"示例应用"},
            {"示例应用"}
    };
}
