package com.selsalio.semsportal.evcharger.common;
import android.content.Context;
import java.util.Calendar;

/**
 * Works out a charging power rate from up to three user-set time frames and writes it to
 * Constant.LimitPowerRate. Every setting is read through PropertyUtil on each call, so nothing is
 * cached between calls.
 */
public class DataCollectUtil {
    /**
     * Passed to every PropertyUtil.GetValue call in this class. It is not assigned anywhere in
     * this class.
     */
    private static Context context = null;

    /**
     * Returns true only after writing Constant.LimitPowerRate; every false return leaves the
     * previous rate in place, so callers must not read the rate after a false result. The outer
     * branches are tried in order: load power above 4600 first, then battery above 20, then
     * everything else.
     */
    public boolean GetLimitPowerRate()
    {

        // This test comes before the battery test, so while load power is above 4600 the sell-side
        // frames are never consulted, whatever the battery level.
        if(Constant.REL_LOADPOWER > 4600) {
            // Boxed Booleans; the "== false" tests below unbox them, which works because each is
            // initialised to false here.
            Boolean isTimeFrameSet1 = false;
            Boolean isTimeFrameSet2 = false;
            Boolean isTimeFrameSet3 = false;
            String begin1 = "";
            String end1 = "";
            String price1 = "";
            int result_begin1 =0;
            int result_end1=0;
            // Despite the name, this holds the minutes part (after the colon) of the begin time,
            // and result_end1Price holds the minutes of the end time.
            int result_begin1Price = 0;
            int result_end1Price = 0;
            int result_price1 = 0;

            String begin2 = "";
            String end2 = "";
            String price2 = "";
            int result_begin2 =0;
            int result_end2=0;
            int result_begin2Price = 0;
            int result_end2Price = 0;
            int result_price2 = 0;

            String begin3 = "";
            String end3 = "";
            String price3 = "";
            int result_begin3 = 0;
            int result_end3 = 0;
            int result_begin3Price = 0;
            int result_end3Price = 0;
            int result_price3 = 0;

            // GetValue must not return null, because isEmpty() is called on every result; an
            // absent setting has to come back as an empty string.
            begin1 = PropertyUtil.GetValue(context, "Time1_begin");
            end1 = PropertyUtil.GetValue(context, "Time1_end");
            price1 = PropertyUtil.GetValue(context, "editText_time1_price");

            begin2 = PropertyUtil.GetValue(context, "Time2_begin");
            end2 = PropertyUtil.GetValue(context, "Time2_end");
            price2 = PropertyUtil.GetValue(context, "editText_time2_price");

            begin3 = PropertyUtil.GetValue(context, "Time3_begin");
            end3 = PropertyUtil.GetValue(context, "Time3_end");
            price3 = PropertyUtil.GetValue(context, "editText_time3_price");


            // A frame counts as set only when begin, end and price are all non-empty and the price
            // is not zero. Any other frame keeps begin and end at 0:00 and price 0.
            if(!begin1.isEmpty() && !end1.isEmpty() && !price1.isEmpty()) {
                // Integer.valueOf throws NumberFormatException on text that is not a whole number,
                // such as "1.5", and that exception escapes this method.
                result_price1 = Integer.valueOf(price1);
                if (result_price1 != 0) {
                    // Times must be "H:M" or "HH:MM". A value without a colon makes index 1 throw
                    // ArrayIndexOutOfBoundsException, and each part must parse as an int.
                    String[] arryTime1 = begin1.split(":");
                    result_begin1 = Integer.valueOf(arryTime1[0]);
                    result_begin1Price = Integer.valueOf(arryTime1[1]);

                    arryTime1 = end1.split(":");
                    result_end1 = Integer.valueOf(arryTime1[0]);
                    result_end1Price = Integer.valueOf(arryTime1[1]);

                    isTimeFrameSet1 = true;
                }
            }

            if(!begin2.isEmpty() && !end2.isEmpty() && !price2.isEmpty()) {
                result_price2 = Integer.valueOf(price2);
                if (result_price2 != 0) {
                    String[] arryTime2 = begin2.split(":");
                    result_begin2 = Integer.valueOf(arryTime2[0]);
                    result_begin2Price = Integer.valueOf(arryTime2[1]);

                    arryTime2 = end2.split(":");
                    result_end2 = Integer.valueOf(arryTime2[0]);
                    result_end2Price = Integer.valueOf(arryTime2[1]);

                    isTimeFrameSet2 = true;
                }
            }

            if(!begin3.isEmpty() && !end3.isEmpty() && !price3.isEmpty()) {
                result_price3 = Integer.valueOf(price3);
                if (result_price3 != 0) {
                    String[] arryTime3 = begin3.split(":");
                    result_begin3 = Integer.valueOf(arryTime3[0]);
                    result_begin3Price = Integer.valueOf(arryTime3[1]);

                    arryTime3 = end3.split(":");
                    result_end3 = Integer.valueOf(arryTime3[0]);
                    result_end3Price = Integer.valueOf(arryTime3[1]);

                    isTimeFrameSet3 = true;
                }
            }


            // Uses the device's default time zone, so the frames are compared against local
            // wall-clock time.
            Calendar cal=Calendar.getInstance();//使用日历类
            // HOUR_OF_DAY is 0 to 23 and MINUTE is 0 to 59, so both fit in a byte; the comparisons
            // below unbox them back to int.
            Byte hour=Integer.valueOf(cal.get(Calendar.HOUR_OF_DAY)).byteValue();//获取当前小时
            Byte minutes=Integer.valueOf(cal.get(Calendar.MINUTE)).byteValue();//获取当前分钟

            // Both ends are inclusive to the minute. For 8:30 to 17:00, the frame matches at 8:30
            // and at 17:00 but not at 17:01. A frame cannot wrap past midnight: 22:00 to 6:00
            // never matches, because no hour is both at least 22 and at most 6. Frames are tried
            // 1, 2, 3, and the first match wins when they overlap.
            if((hour > result_begin1 || (hour == result_begin1 && minutes>=result_begin1Price)) && (hour < result_end1 || (hour == result_end1 && minutes<=result_end1Price))) {
                //计算给出的充电功率
                if(isTimeFrameSet1) {
                    // In this branch the most expensive set frame gets rate 0. A cheaper frame
                    // gets a rate from its price against the most expensive other set frame.
                    // Prices of unset frames are never compared.
                    if (isTimeFrameSet2 && isTimeFrameSet3) {
                        // Ties count as most expensive. With equal prices in all three frames, the
                        // rate is 0.
                        if (result_price1 >= result_price2 && result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 >= result_price2 && result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price3) * 100);
                            return true;
                        } else if (result_price1 >= result_price3 && result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price2) * 100);
                            return true;
                        } else if (result_price1 <= result_price3 && result_price1 <= result_price2) {
                            // Both other frames cost at least as much, so the larger of the two is
                            // the reference. When price2 equals price3, neither inner branch runs,
                            // control reaches the final return false, and the rate is left
                            // unchanged.
                            if (result_price2 < result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price3) * 100);
                                return true;
                            } else if (result_price2 > result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price2) * 100);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet3 == false) {
                        // With only frames 1 and 2 set, equal prices also give 0.
                        if (result_price1 >= result_price2) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price2) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet2 == false) {
                        if (result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price3) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet2 == false) {
                        // When frame 1 is the only set frame, it is the most expensive by
                        // definition and gets 0.
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin2 || (hour == result_begin2 && minutes>=result_begin2Price)) && (hour < result_end2 || (hour == result_end2 && minutes<=result_end2Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet2) {
                    // Same rules as frame 1, applied to frame 2. This is reached only when frame
                    // 1's window does not cover the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet3) {
                        if (result_price2 >= result_price1 && result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 >= result_price1 && result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price3) * 100);
                            return true;
                        } else if (result_price2 >= result_price3 && result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price1) * 100);
                            return true;
                        } else if (result_price2 <= result_price3 && result_price2 <= result_price2) {
                            // When price1 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price3) * 100);
                                return true;
                            } else if (result_price1 > result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price1) * 100);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet3 == false) {
                        if (result_price2 >= result_price1) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price1) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet1 == false) {
                        if (result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price3) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet1 == false) {
                        // When frame 2 is the only set frame, it gets 0.
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin3 || (hour == result_begin3 && minutes>=result_begin3Price)) && (hour < result_end3 || (hour == result_end3 && minutes<=result_end3Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet3) {
                    // Same rules for frame 3. This is reached only when neither frame 1 nor frame
                    // 2 covers the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet2) {
                        if (result_price3 >= result_price1 && result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 >= result_price1 && result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price2) * 100);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price1) * 100);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 <= result_price2) {
                            // When price1 equals price2, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price2) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price2) * 100);
                                return true;
                            } else if (result_price1 > result_price2) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price1) * 100);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet2 == false) {
                        if (result_price3 >= result_price1) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price1) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price1) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet1 == false) {
                        if (result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price2) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet1 == false && isTimeFrameSet2 == false) {
                        // When frame 3 is the only set frame, it gets 0.
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        else if(Constant.REL_cbattery1 > 20)
        {
            // Both limits default to 100 and are kept at 100 when their setting is empty.
            int fangdianlimitpower = 100;
            int sellpowerlimit = 100;
            //卖电设置界面
            String sellpower = PropertyUtil.GetValue(context, "editText_sell_power_limit");
            // An empty sell limit keeps the default of 100.
            if(sellpower.isEmpty())
            {
                sellpowerlimit = 100;
            }
            else {
                // Non-numeric text throws NumberFormatException out of this method.
                sellpowerlimit = Integer.valueOf(sellpower);
            }

            //放电设置界面
            sellpower = PropertyUtil.GetValue(context, "editText_fangdian_power_limit");
            // The same local variable is reused to hold the second setting; the sell limit has
            // already been parsed above.
            if(sellpower.isEmpty())
            {
                fangdianlimitpower = 100;
            }
            else {
                // Non-numeric text throws NumberFormatException, as above.
                fangdianlimitpower = Integer.valueOf(sellpower);
            }
            // The sell-side frames are a separate set of three, parsed by the same rules as the
            // charge frames. A frame is set only with non-empty begin, end and price and a
            // non-zero price.
            String begin1 = "";
            String end1 = "";
            String price1 = "";
            int result_begin1 =0;
            int result_end1=0;
            int result_begin1Price = 0;
            int result_end1Price = 0;
            int result_price1 = 0;

            String begin2 = "";
            String end2 = "";
            String price2 = "";
            int result_begin2 =0;
            int result_end2=0;
            int result_begin2Price = 0;
            int result_end2Price = 0;
            int result_price2 = 0;

            String begin3 = "";
            String end3 = "";
            String price3 = "";
            int result_begin3 = 0;
            int result_end3 = 0;
            int result_begin3Price = 0;
            int result_end3Price = 0;
            int result_price3 = 0;

            Boolean isTimeFrameSet1 = false;
            Boolean isTimeFrameSet2 = false;
            Boolean isTimeFrameSet3 = false;

            // These keys carry the "_sell" suffix, so these frames do not share any values with
            // the frames read in the other two branches.
            begin1 = PropertyUtil.GetValue(context, "Time1_begin_sell");
            end1 = PropertyUtil.GetValue(context, "Time1_end_sell");
            price1 = PropertyUtil.GetValue(context, "editText_time1_price_sell");

            begin2 = PropertyUtil.GetValue(context, "Time2_begin_sell");
            end2 = PropertyUtil.GetValue(context, "Time2_end_sell");
            price2 = PropertyUtil.GetValue(context, "editText_time2_price_sell");

            begin3 = PropertyUtil.GetValue(context, "Time3_begin_sell");
            end3 = PropertyUtil.GetValue(context, "Time3_end_sell");
            price3 = PropertyUtil.GetValue(context, "editText_time3_price_sell");

            if(!begin1.isEmpty() && !end1.isEmpty() && !price1.isEmpty()) {
                result_price1 = Integer.valueOf(price1);
                if (result_price1 != 0) {
                    String[] arryTime1 = begin1.split(":");
                    result_begin1 = Integer.valueOf(arryTime1[0]);
                    result_begin1Price = Integer.valueOf(arryTime1[1]);

                    arryTime1 = end1.split(":");
                    result_end1 = Integer.valueOf(arryTime1[0]);
                    result_end1Price = Integer.valueOf(arryTime1[1]);

                    isTimeFrameSet1 = true;
                }
            }

            if(!begin2.isEmpty() && !end2.isEmpty() && !price2.isEmpty()) {
                result_price2 = Integer.valueOf(price2);
                if (result_price2 != 0) {
                    String[] arryTime2 = begin2.split(":");
                    result_begin2 = Integer.valueOf(arryTime2[0]);
                    result_begin2Price = Integer.valueOf(arryTime2[1]);

                    arryTime2 = end2.split(":");
                    result_end2 = Integer.valueOf(arryTime2[0]);
                    result_end2Price = Integer.valueOf(arryTime2[1]);

                    isTimeFrameSet2 = true;
                }
            }

            if(!begin3.isEmpty() && !end3.isEmpty() && !price3.isEmpty()) {
                result_price3 = Integer.valueOf(price3);
                if (result_price3 != 0) {
                    String[] arryTime3 = begin3.split(":");
                    result_begin3 = Integer.valueOf(arryTime3[0]);
                    result_begin3Price = Integer.valueOf(arryTime3[1]);

                    arryTime3 = end3.split(":");
                    result_end3 = Integer.valueOf(arryTime3[0]);
                    result_end3Price = Integer.valueOf(arryTime3[1]);

                    isTimeFrameSet3 = true;
                }
            }

            // Same clock read as above: local time, with the hour and minute narrowed to bytes.
            Calendar cal=Calendar.getInstance();//使用日历类
            Byte hour=Integer.valueOf(cal.get(Calendar.HOUR_OF_DAY)).byteValue();//获取当前小时
            Byte minutes=Integer.valueOf(cal.get(Calendar.MINUTE)).byteValue();//获取当前分钟

            // Same inclusive, non-wrapping window test. Frames are tried 1, 2, 3. At exactly 00:00
            // an unset frame 1 matches and causes a false return.
            if((hour > result_begin1 || (hour == result_begin1 && minutes>=result_begin1Price)) && (hour < result_end1 || (hour == result_end1 && minutes<=result_end1Price))) {
                if(isTimeFrameSet1) {
                    if (isTimeFrameSet2 && isTimeFrameSet3) {
                        // This branch runs in the opposite direction to the first branch. The most
                        // expensive set frame, ties included, gets the full rate of 100, capped by
                        // the sell limit and the discharge limit.
                        if (result_price1 >= result_price2 && result_price1 >= result_price3) {
                            // The result is cast to byte, so any value above 127 that reaches the
                            // cast wraps: 200 becomes -56.
                            Constant.LimitPowerRate = (byte)min((byte)100,sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 >= result_price2 && result_price1 <= result_price3) {
                            // A cheaper frame gets a rate from its price against the most
                            // expensive other frame. The rate is still capped by both user limits.
                            Constant.LimitPowerRate = (byte)min((result_price1 / result_price3) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 >= result_price3 && result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte)min((result_price1 / result_price2) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 <= result_price3 && result_price1 <= result_price2) {
                            // When price2 equals price3, neither inner branch runs and the method
                            // returns false without writing the rate.
                            if (result_price2 < result_price3) {
                                Constant.LimitPowerRate = (byte)min((result_price1 / result_price3) * 100, sellpowerlimit, fangdianlimitpower);
                                return true;
                            } else if (result_price2 > result_price3) {
                                Constant.LimitPowerRate = (byte)min((result_price1 / result_price2) * 100, sellpowerlimit, fangdianlimitpower);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet3 == false) {
                        // With only frames 1 and 2 set, a tie gives the capped full rate.
                        if (result_price1 >= result_price2) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte)min((result_price1 / result_price2) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet2 == false) {
                        if (result_price1 >= result_price3) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte)min((result_price1 / result_price3) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet2 == false) {
                        // When frame 1 is the only set sell frame, it gets the capped full rate.
                        Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin2 || (hour == result_begin2 && minutes>=result_begin2Price)) && (hour < result_end2 || (hour == result_end2 && minutes<=result_end2Price)))
            {
                if(isTimeFrameSet2) {
                    // Same rules for sell frame 2. This is reached only when sell frame 1 does not
                    // cover the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet3) {
                        if (result_price2 >= result_price1 && result_price2 >= result_price3) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 >= result_price1 && result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte)min((result_price2 / result_price3) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 >= result_price3 && result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte)min((result_price2 / result_price1) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 <= result_price3 && result_price2 <= result_price2) {
                            // When price1 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price3) {
                                Constant.LimitPowerRate = (byte)min((result_price2 / result_price3) * 100, sellpowerlimit, fangdianlimitpower);
                                return true;
                            } else if (result_price1 > result_price3) {
                                Constant.LimitPowerRate = (byte)min((result_price2 / result_price1) * 100, sellpowerlimit, fangdianlimitpower);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet3 == false) {
                        if (result_price2 >= result_price1) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte)min((result_price2 / result_price1) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet1 == false) {
                        if (result_price2 >= result_price3) {
                            Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte)min((result_price2 / result_price3) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet1 == false) {
                        // When frame 2 is the only set sell frame, it gets the capped full rate.
                        Constant.LimitPowerRate = (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin3 || (hour == result_begin3 && minutes>=result_begin3Price)) && (hour < result_end3 || (hour == result_end3 && minutes<=result_end3Price)))
            {
                if(isTimeFrameSet3) {
                    // Same rules for sell frame 3. This is reached only when neither earlier sell
                    // frame covers the current minute.
                    if (isTimeFrameSet1 && isTimeFrameSet2) {
                        if (result_price3 >= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 >= result_price1 && result_price3 <= result_price2) {
                            Constant.LimitPowerRate =  (byte)min((result_price3 / result_price2) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate =  (byte)min((result_price3 / result_price1) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 <= result_price2) {
                            // When price1 equals price2, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price2) {
                                Constant.LimitPowerRate =  (byte)min((result_price3 / result_price2) * 100, sellpowerlimit, fangdianlimitpower);
                                return true;
                            } else if (result_price1 > result_price2) {
                                Constant.LimitPowerRate =  (byte)min((result_price3 / result_price1) * 100, sellpowerlimit, fangdianlimitpower);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet2 == false) {
                        if (result_price3 >= result_price1) {
                            Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price1) {
                            Constant.LimitPowerRate =  (byte)min((result_price3 / result_price1) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet1 == false) {
                        if (result_price3 >= result_price2) {
                            Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        } else if (result_price3 <= result_price2) {
                            Constant.LimitPowerRate =  (byte)min((result_price3 / result_price2) * 100, sellpowerlimit, fangdianlimitpower);
                            return true;
                        }
                    } else if (isTimeFrameSet1 == false && isTimeFrameSet2 == false) {
                        // When frame 3 is the only set sell frame, it gets the capped full rate.
                        Constant.LimitPowerRate =  (byte)min((byte)100, sellpowerlimit, fangdianlimitpower);
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        else{
            // Reached when load power is at most 4600 and the battery value is at most 20. From
            // here on it repeats the first branch: the same keys, the same parsing, and the same
            // rule of 0 for the most expensive frame.
            String begin1 = "";
            String end1 = "";
            String price1 = "";
            int result_begin1 =0;
            int result_end1=0;
            int result_begin1Price = 0;
            int result_end1Price = 0;
            int result_price1 = 0;

            String begin2 = "";
            String end2 = "";
            String price2 = "";
            int result_begin2 =0;
            int result_end2=0;
            int result_begin2Price = 0;
            int result_end2Price = 0;
            int result_price2 = 0;

            String begin3 = "";
            String end3 = "";
            String price3 = "";
            int result_begin3 = 0;
            int result_end3 = 0;
            int result_begin3Price = 0;
            int result_end3Price = 0;
            int result_price3 = 0;

            Boolean isTimeFrameSet1 = false;
            Boolean isTimeFrameSet2 = false;
            Boolean isTimeFrameSet3 = false;

            // These are the same keys as the first branch, so both branches give the same result
            // for the same settings and time.
            begin1 = PropertyUtil.GetValue(context, "Time1_begin");
            end1 = PropertyUtil.GetValue(context, "Time1_end");
            price1 = PropertyUtil.GetValue(context, "editText_time1_price");

            begin2 = PropertyUtil.GetValue(context, "Time2_begin");
            end2 = PropertyUtil.GetValue(context, "Time2_end");
            price2 = PropertyUtil.GetValue(context, "editText_time2_price");

            begin3 = PropertyUtil.GetValue(context, "Time3_begin");
            end3 = PropertyUtil.GetValue(context, "Time3_end");
            price3 = PropertyUtil.GetValue(context, "editText_time3_price");

            if(!begin1.isEmpty() && !end1.isEmpty() && !price1.isEmpty()) {
                result_price1 = Integer.valueOf(price1);
                if (result_price1 != 0) {
                    String[] arryTime1 = begin1.split(":");
                    result_begin1 = Integer.valueOf(arryTime1[0]);
                    result_begin1Price = Integer.valueOf(arryTime1[1]);

                    arryTime1 = end1.split(":");
                    result_end1 = Integer.valueOf(arryTime1[0]);
                    result_end1Price = Integer.valueOf(arryTime1[1]);

                    isTimeFrameSet1 = true;
                }
            }

            if(!begin2.isEmpty() && !end2.isEmpty() && !price2.isEmpty()) {
                result_price2 = Integer.valueOf(price2);
                if (result_price2 != 0) {
                    String[] arryTime2 = begin2.split(":");
                    result_begin2 = Integer.valueOf(arryTime2[0]);
                    result_begin2Price = Integer.valueOf(arryTime2[1]);

                    arryTime2 = end2.split(":");
                    result_end2 = Integer.valueOf(arryTime2[0]);
                    result_end2Price = Integer.valueOf(arryTime2[1]);

                    isTimeFrameSet2 = true;
                }
            }

            if(!begin3.isEmpty() && !end3.isEmpty() && !price3.isEmpty()) {
                result_price3 = Integer.valueOf(price3);
                if (result_price3 != 0) {
                    String[] arryTime3 = begin3.split(":");
                    result_begin3 = Integer.valueOf(arryTime3[0]);
                    result_begin3Price = Integer.valueOf(arryTime3[1]);

                    arryTime3 = end3.split(":");
                    result_end3 = Integer.valueOf(arryTime3[0]);
                    result_end3Price = Integer.valueOf(arryTime3[1]);

                    isTimeFrameSet3 = true;
                }
            }


            Calendar cal=Calendar.getInstance();//使用日历类
            Byte hour=Integer.valueOf(cal.get(Calendar.HOUR_OF_DAY)).byteValue();//获取当前小时
            Byte minutes=Integer.valueOf(cal.get(Calendar.MINUTE)).byteValue();//获取当前分钟

            // Inclusive window, no wrap past midnight, frames tried 1 to 3. An unset frame 1 still
            // matches at exactly 00:00.
            if((hour > result_begin1 || (hour == result_begin1 && minutes>=result_begin1Price)) && (hour < result_end1 || (hour == result_end1 && minutes<=result_end1Price))) {
                //计算给出的充电功率
                if(isTimeFrameSet1) {
                    // The most expensive set frame, ties included, gets 0. A cheaper frame is
                    // compared against the most expensive other set frame.
                    if (isTimeFrameSet2 && isTimeFrameSet3) {
                        if (result_price1 >= result_price2 && result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 >= result_price2 && result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price3) * 100);
                            return true;
                        } else if (result_price1 >= result_price3 && result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price2) * 100);
                            return true;
                        } else if (result_price1 <= result_price3 && result_price1 <= result_price2) {
                            // When price2 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price2 < result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price3) * 100);
                                return true;
                            } else if (result_price2 > result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price2) * 100);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet3 == false) {
                        if (result_price1 >= result_price2) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price2) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet2 == false) {
                        if (result_price1 >= result_price3) {
                            //第一段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price1 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price1 / result_price3) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet2 == false) {
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin2 || (hour == result_begin2 && minutes>=result_begin2Price)) && (hour < result_end2 || (hour == result_end2 && minutes<=result_end2Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet2) {
                    if (isTimeFrameSet1 && isTimeFrameSet3) {
                        if (result_price2 >= result_price1 && result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 >= result_price1 && result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price3) * 100);
                            return true;
                        } else if (result_price2 >= result_price3 && result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price1) * 100);
                            return true;
                        } else if (result_price2 <= result_price3 && result_price2 <= result_price2) {
                            // When price1 equals price3, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price3) * 100);
                                return true;
                            } else if (result_price1 > result_price3) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price1) * 100);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet3 == false) {
                        if (result_price2 >= result_price1) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price1) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price1) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 && isTimeFrameSet1 == false) {
                        if (result_price2 >= result_price3) {
                            //第二段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price2 <= result_price3) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price2 / result_price3) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet3 == false && isTimeFrameSet1 == false) {
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
            else if((hour > result_begin3 || (hour == result_begin3 && minutes>=result_begin3Price)) && (hour < result_end3 || (hour == result_end3 && minutes<=result_end3Price)))
            {
                //计算给出的充电功率
                if(isTimeFrameSet3) {
                    if (isTimeFrameSet1 && isTimeFrameSet2) {
                        if (result_price3 >= result_price1 && result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 >= result_price1 && result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price2) * 100);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 >= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price1) * 100);
                            return true;
                        } else if (result_price3 <= result_price1 && result_price3 <= result_price2) {
                            // When price1 equals price2, neither inner branch runs and the method
                            // falls through to return false.
                            if (result_price1 < result_price2) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price2) * 100);
                                return true;
                            } else if (result_price1 > result_price2) {
                                Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price1) * 100);
                                return true;
                            }
                        }
                    } else if (isTimeFrameSet1 && isTimeFrameSet2 == false) {
                        if (result_price3 >= result_price1) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price1) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price1) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet2 && isTimeFrameSet1 == false) {
                        if (result_price3 >= result_price2) {
                            //第三段为0
                            Constant.LimitPowerRate = 0;
                            return true;
                        } else if (result_price3 <= result_price2) {
                            Constant.LimitPowerRate = (byte) ((1 - result_price3 / result_price2) * 100);
                            return true;
                        }
                    } else if (isTimeFrameSet1 == false && isTimeFrameSet2 == false) {
                        Constant.LimitPowerRate = 0;
                        return true;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        // Reached when no frame window covers the current minute, or when a tie between the two
        // other prices skips every assignment. Constant.LimitPowerRate keeps its previous value.
        return false;
    }
}
