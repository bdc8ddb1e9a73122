/*
 * Static helpers for two jobs: turning bytes into bit strings, hex text and big-endian numbers and
 * back, and converting weights and volumes into rounded text. The byte helpers chain together:
 * binaryToHex and binaryToDecimal go through byteToBit, arr2Str goes through binaryToHex, and
 * bitToByte goes through isBinary and addZero2Binary. The unit conversions format through
 * keepDecimal with US symbols, so their strings use '.' and g2lbOz can pass g2oz output straight
 * into oz2lb's Double.parseDouble. The class holds no state.
 */
package cn.net.zalvotia.pabulumlibrary.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.IllegalFormatFlagsException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * <p>
 * Description: 解析数据
 */
public class ParseData {
    /**
     * 二进制转16进制（1个字节即8位）
     */
    public static String binaryToHex(byte binaryByte) {
        // byteToBit yields the raw bit pattern, so parseInt sees 0..255 rather than a negative
        // value: (byte) -1 gives "11111111", then 255, then "ff", then "0xFF".
        String bits = byteToBit(binaryByte);
        int intData = Integer.parseInt(bits, 2);
        String hex = Integer.toHexString(intData);
        // Pads a single hex digit, so 10 becomes "A" and then "0x0A".
        hex = "0x" + addZero(hex.toUpperCase());
        return hex;
    }

    /**
     * 将字节转换成二进制字符串
     */
    public static String byteToBit(byte value) {
        // Writes the bits from most to least significant and always gives eight characters; each
        // masked term is 0 or 1, so the concatenation adds the digit characters '0' or '1'.
        return "" + (byte) ((value >> 7) & 0x1) + (byte) ((value >> 6) & 0x1) + (byte) ((value >> 5) & 0x1) + (byte) ((value >> 4) & 0x1) + (byte) ((value >> 3) & 0x1) + (byte) ((value >> 2) & 0x1) + (byte) ((value >> 1) & 0x1) + (byte) ((value >> 0) & 0x1);
    }

    /**
     * 二进制转字节
     */
    public static byte bitToByte(String bit) {
        // A null input returns 0 instead of throwing.
        if (bit == null) {
            return 0;
        }

        // The length is taken before padding, so the 8-character test below checks the caller's
        // string, not the padded one.
        final int length = bit.length();

        // The regex needs at least one digit, so an empty string also throws here.
        if (!isBinary(bit)) {
            throw new IllegalFormatFlagsException("Not a binary format");
        }
        bit = addZero2Binary(bit);
        byte b = 0;
        // For an 8-character input with a leading 1, subtracting 256 gives the signed value:
        // "11111111" gives 255 - 256 = -1.
        if (length == 8) {
            if (bit.charAt(0) == '0') {
                b = (byte) (Integer.parseInt(bit, 2));
            } else {
                b = (byte) (Integer.parseInt(bit, 2) - 256);
            }
        } else {
            // Shorter inputs are padded to 4 or 8 digits and parse as non-negative, so "101"
            // becomes "0101" and then 5. The cast keeps only the low 8 bits, and over 31 digits
            // parseInt can throw NumberFormatException.
            b = (byte) (Integer.parseInt(bit, 2));
        }
        return b;
    }


    /**
     * 两个字节（高位在前）合成数值
     */
    public static double getData(int highIndex, int lowIndex, byte[] data) {
        // Unsigned, high byte first: data[highIndex] is the high byte, e.g. 0x01, 0x2C gives 300.
        int a = ((int) data[highIndex] & 0xff) << 8;
        int b = (int) data[lowIndex] & 0xff;
        // The int sum, 0..65535, is widened to double.
        return a + b;
    }

    /**
     * Three unsigned bytes, high byte first, give 0..16777215; for example 0x01, 0x00, 0x00 gives
     * 65536.
     */
    public static double getData(int highIndex, int middleIndex, int lowIndex, byte[] data) {
        long a = ((int) data[highIndex] & 0xff) << 16;
        long b = ((int) data[middleIndex] & 0xff) << 8;
        long c = (int) data[lowIndex] & 0xff;
        return a + b + c;
    }

    /**
     * 二进制转十进制
     */
    public static int binaryToDecimal(byte value) {
        // Going through the bit string reads the byte as unsigned: (byte) -128 gives "10000000",
        // which gives 128.
        String bit = byteToBit(value);
        return Integer.parseInt(bit, 2);
    }


    /**
     * 二进制不足8/4位补齐
     */
    public static String addZero2Binary(String bit) {
        StringBuffer sb = new StringBuffer();
        // Inputs shorter than 4 are padded to 4 and inputs of 5 to 7 are padded to 8; lengths of
        // exactly 4 or 8 and more come back unchanged. For example "11" becomes "0011" and "10101"
        // becomes "00010101".
        if (bit.length() < 4) {
            for (int i = 0; i < 4 - bit.length(); i++) {
                sb.append("0");
            }
            bit = sb.append(bit).toString();
        } else if (bit.length() > 4 && bit.length() < 8) {
            for (int i = 0; i < 8 - bit.length(); i++) {
                sb.append("0");
            }
            bit = sb.append(bit).toString();
        }
        return bit;
    }

    /**
     * 补零
     */
    public static String addZero(String bit) {
        // Only a one-character input gets a leading zero: "F" becomes "0F" and "1F" is unchanged.
        String zero = "0";
        StringBuffer sb = new StringBuffer(zero);
        if (bit.length() == 1) {
            bit = sb.append(bit).toString();
        }
        return bit;
    }

    /**
     * 字节数组转换简单字符串
     */
    public static String arr2Str(byte[] data) {
        // Null gives an empty string, while an empty array gives "[]".
        if (data == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < data.length; i++) {
            sb.append(binaryToHex(data[i]));
            // No separator follows the last element, so {1, -1} gives "[0x01, 0xFF]".
            if (i != data.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * 校验是不是二进制
     */
    public static boolean isBinary(String bit) {
        String regx = "^[0-1]+$";
        // The pattern is compiled on every call.
        return Pattern.compile(regx).matcher(bit).matches();
    }

    /**
     * 保留固定位数小数
     */
    public static String keepDecimal(double v, int c) {
        // The pattern is "#####0", plus "." and c zeros when c > 0. With c = 2 it is "#####0.00",
        // so 3.14159 gives "3.14" and 5 gives "5.00". When c <= 0 the result is an integer string.
        StringBuffer decimals = new StringBuffer("#####0");
        if (c > 0) {
            for (int i = 0; i < c; i++) {
                if (i == 0) {
                    decimals.append(".");
                }
                decimals.append("0");
            }
        }
        DecimalFormat df = new DecimalFormat(decimals.toString(), new DecimalFormatSymbols(Locale.US));
        return df.format(v);
    }

    /**
     * oz转换为lb
     */
    public static String oz2lb(String oz, int c) {
        StringBuffer sb = new StringBuffer();
        // The cast truncates toward zero: "20" with c = 1 gives lb 1 and leftOz 4, which gives
        // "1:4.0".
        int lb = (int) (Double.parseDouble(oz) / 16);
        double leftOz = Double.parseDouble(oz) % 16;
        sb.append(lb).append(":").append(ParseData.keepDecimal(leftOz, c));
        return sb.toString();
    }

    /**
     * g转换为lb格式
     */
    public static String g2lbOz(double g, int c) {
        // Ounces are rounded first and then split; 100 g with c = 1 gives "3.5" and then "0:3.5".
        // A parse failure is printed and null is returned.
        try {
            String oz = ParseData.g2oz(g, c);
            return ParseData.oz2lb(oz, c);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * g转oz
     */
    public static String g2oz(double g, int c) {
        // 100 g with c = 2 gives 3.527396, which rounds to "3.53".
        return ParseData.keepDecimal(g * 0.03527396, c);
    }

    /**
     * oz转换为g
     */
    public static String oz2g(double oz, int c) {
        // Divides by the same factor g2oz multiplies by, so a round trip differs only by rounding.
        return ParseData.keepDecimal(oz / 0.03527396, c);
    }

    /**
     * 千克转换成克
     */
    public static String kg2g(double value, int c) {
        // For example 1.5 with c = 0 gives "1500".
        return ParseData.keepDecimal(value * 1000, c);
    }

    /**
     * 克转换成千克
     */
    public static String g2kg(double value, int c) {
        return ParseData.keepDecimal(value / 1000, c);
    }

    /**
     * 一斤转换成克
     */
    public static String fg2g(double value, int c) {
        // Uses a factor of 500: 1.5 gives 750.
        return ParseData.keepDecimal(value * 500, c);
    }

    /**
     * 克转斤
     */
    public static String g2fg(double value, int c) {
        return ParseData.keepDecimal(value / 500, c);
    }

    /**
     * g转ml（牛奶）
     */
    public static String g2mlMilk(double value, int c) {
        // ml2gMilk divides by the same 0.97 this multiplies by.
        return ParseData.keepDecimal(value * 0.97, c);
    }

    /**
     * ml转g（牛奶）
     */
    public static String ml2gMilk(double value, int c) {
        return ParseData.keepDecimal(value / 0.97, c);
    }

    /**
     * g转ml (水)
     */
    public static String g2mlWater(double value, int c) {
        // No factor is applied, only rounding: 12.36 with c = 1 gives "12.4".
        return ParseData.keepDecimal(value, c);
    }

    /**
     * ml转g（水）
     */
    public static String ml2gWater(double value, int c) {
        return ParseData.keepDecimal(value, c);
    }

    /**
     * g转floz
     */
    public static String g2flozMilk(double value, int c) {
        // The milk and water fl oz factors differ, and each pair multiplies and divides by its own
        // constant.
        return ParseData.keepDecimal(value * 0.03280351, c);
    }

    /**
     * floz转g
     */
    public static String floz2gMilk(double value, int c) {
        return ParseData.keepDecimal(value / 0.03280351, c);
    }

    /**
     * g转floz
     */
    public static String g2flozWater(double value, int c) {
        return ParseData.keepDecimal(value * 0.03381805, c);
    }

    /**
     * floz转g
     */
    public static String floz2gWater(double value, int c) {
        return ParseData.keepDecimal(value / 0.03381805, c);
    }

    /**
     * 磅转化为克
     */
    public static String lb2g(double value, int c) {
        // 2 lb with c = 1 gives 907.18474, which rounds to "907.2".
        return ParseData.keepDecimal(value * 453.59237, c);
    }

    /**
     * g转化为磅
     */
    public static String g2lb(double value, int c) {
        return ParseData.keepDecimal(value / 453.59237, c);
    }

    /**
     * lb转化为g
     */
    public static String lbOz2g(String value, int c) {
        // Expects "lb:oz". With no ':' the method returns "-1". The split limit of -1 keeps empty
        // parts, so "2:" or ":4" fails in Double.valueOf and also returns "-1". Parts after a
        // second ':' are ignored, and "1:4" gives 20 oz before oz2g.
        if (value.contains(":")) {
            String[] arr = value.split(":", -1);
            try {
                double weight = Double.valueOf(arr[0]) * 16 + Double.valueOf(arr[1]);
                return oz2g(weight, c);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return "-1";
    }

    /**
     * lb转化为oz
     */
    public static String lbOz2oz(String value, int c) {
        if (value.contains(":")) {
            String[] arr = value.split(":", -1);
            try {
                // "1:4" with c = 0 gives 20, which prints as "20".
                double weight = Double.valueOf(arr[0]) * 16 + Double.valueOf(arr[1]);
                return ParseData.keepDecimal(weight, c);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return "-1";
    }

    /**
     * long转bytes[]（2或4个字节）
     * @param len 字节长度
     */
    public static byte[] int2Bytes(long value, int len){
        // Big-endian, keeping only the low 16 or 32 bits: 300 with len 2 gives {0x01, 0x2C}. Any
        // other len returns null.
        if(len == 2){
            return new byte[] {
                    (byte) ((value >> 8) & 0xFF),
                    (byte) (value & 0xFF)
            };
        }else if(len == 4){
            return new byte[] {
                    (byte) ((value >> 24) & 0xFF),
                    (byte) ((value >> 16) & 0xFF),
                    (byte) ((value >> 8) & 0xFF),
                    (byte) (value & 0xFF)
            };
        }
        return null;
    }

}
