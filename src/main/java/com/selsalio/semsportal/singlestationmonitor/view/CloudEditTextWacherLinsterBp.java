/*
 * Checks what the user types into one of several battery and power setting fields and copies
 * accepted numbers into static fields of Constant. Each watcher holds one EditText and an ID that
 * picks which branch of afterTextChanged runs. That branch corrects or clears the text through
 * editText, then either stores the parsed value or shows a toast whose text comes from
 * LanguageUtils. Decimal fields delete the character two places after the dot, so typing keeps one
 * decimal place, while whole-number fields clear on any dot. Because Constant's fields are static,
 * every watcher and any later reader share the stored values.
 */
package com.selsalio.semsportal.singlestationmonitor.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.BatteryModel;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

/**
 * editTextId must equal one of the R.id values tested in afterTextChanged; for any other ID this
 * watcher leaves the text and Constant untouched.
 */
public class CloudEditTextWacherLinsterBp implements TextWatcher {
    private EditText editText;
    private List<BatteryModel> batteryModels;
    private int editTextId;
    private Context context;
    /**
     * One Toast is kept and reused, so a new message replaces the text of the toast already on
     * screen instead of queueing another one.
     */
    private Toast mToast;


    /**
     * Takes a string resource ID; every validation branch below calls the String overload with
     * text from LanguageUtils instead.
     */
    private void showToast(int id) {
        if (mToast == null) {
            mToast = Toast.makeText(context, id, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(id);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    private void showToast(String id) {
        if (mToast == null) {
            mToast = Toast.makeText(context, id, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(id);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }


    public CloudEditTextWacherLinsterBp() {

    }



    public CloudEditTextWacherLinsterBp(EditText editText, int editTextId) {
        this.editText = editText;
        this.editTextId = editTextId;
    }

    /**
     * Only this constructor sets context, the Context that showToast hands to Toast.makeText.
     */
    public CloudEditTextWacherLinsterBp(Context context, EditText editText, int editTextId) {
        this.context=context;
        this.editText = editText;
        this.editTextId = editTextId;
    }
    public CloudEditTextWacherLinsterBp(EditText editText, int editTextId, List<BatteryModel> bms) {
        this.batteryModels = bms;
        this.editText = editText;
        this.editTextId = editTextId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit and reads the whole text again. Calls to editText.setText or s.delete
     * change the text once more, which calls this method again for the new text when this watcher
     * is registered on editText.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Capacity is a whole number: a lone dot or any ".." clears the field, and anything from
        // the first dot on is cut off, so "12.5" becomes "12".
        if (editTextId == R.id.et_battery_capacity) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("");
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }

            // "00" is reduced to "0", but str still holds "00", which parses to 0 further down.
            if (str.equals("00")) {
                editText.setText("0");
            }

            if (str.contains(".")) {
                str = str.substring(0, str.indexOf("."));
                editText.setText(str);
            }
            String bms = str;
            // The value is checked and stored only while Constant.BatteryTypeSet is 0. From 0 to
            // 1000 it goes into BatteryCapicitySet; outside that range the field is cleared and
            // the capacity toast shown, keeping the previous value.
            if (!bms.isEmpty() && Constant.BatteryTypeSet == 0) {
                int c = Integer.parseInt(bms);
                if (c >= 0 && c <= 1000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.BatteryCapicitySet = c;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Battery_capacity_BP"));
                    editText.setText("");
                }
            } else {
                // An empty field, or a battery type other than 0, only resets the colour and
                // stores nothing.
                editText.setTextColor(Color.BLACK);

            }
        } else if (editTextId == R.id.et_charge_v) {

            String str = s.toString();
            // A lone dot becomes "0." with the cursor after it, so the user can go on typing the
            // decimal part.
            if (str.equals(".")) {
                editText.setText("0" + s.toString());
                editText.setSelection(2);
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }

            // digits is -1 without a dot and 0 for a leading dot; in both cases the whole text is
            // parsed as is, so ".5" gives 0.5.
            int digits = str.indexOf(".");
            if (!str.isEmpty()) {

                if (digits <= 0) {
                    double b = Double.parseDouble(s.toString());

                    // Charge voltage must be 0 to 60; outside that range the field is cleared and
                    // ChargeVoltageSet keeps its previous value.
                    if (b >= 0 && b <= 60) {
                        editText.setTextColor(Color.BLACK);
                        Constant.ChargeVoltageSet = b;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Charge_V_BP"));
                        editText.setText("");
                    }
                    return;
                }

                // Counts the characters after the dot; with more than one, the character at digits
                // + 2 is deleted, so "12.34" becomes "12.3" and the value parsed next is 12.3.
                if ((str.length() - digits - 1) > 1) {
                    s.delete(digits + 2, digits + 3);
                }
                double b = Double.parseDouble(s.toString());

                // The trimmed value gets the same 0 to 60 check, so "60.5" is rejected and
                // cleared.
                if (b >= 0 && b <= 60) {
                    editText.setTextColor(Color.BLACK);
                    Constant.ChargeVoltageSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_V_BP"));
                    editText.setText("");
                }
            }

        } else if (editTextId == R.id.et_charge_a) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("0" + s.toString());
                editText.setSelection(2);
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }

            int digits = str.indexOf(".");
            if (!str.isEmpty()) {

                if (digits <= 0) {
                    double b = Double.parseDouble(s.toString());

                    // Charge current must be 0 to 50, handled the same way as charge voltage.
                    if (b >= 0 && b <= 50) {
                        editText.setTextColor(Color.BLACK);
                        Constant.ChargeCurrentSet = b;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_BP"));
                        editText.setText("");
                    }
                    return;
                }

                if ((str.length() - digits - 1) > 1) {
                    s.delete(digits + 2, digits + 3);
                }
                double b = Double.parseDouble(s.toString());

                if (b >= 0 && b <= 50) {
                    editText.setTextColor(Color.BLACK);
                    Constant.ChargeCurrentSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_BP"));
                    editText.setText("");
                }
            } else {
                // Unlike the voltage fields, an emptied field also shows the charge-current toast.
                showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_BP"));
            }

        } else if (editTextId == R.id.et_discharge_v) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("0" + s.toString());
                editText.setSelection(2);
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }
            int digits = str.indexOf(".");
            if (!str.isEmpty()) {

                if (digits <= 0) {
                    double b = Double.parseDouble(s.toString());

                    // Discharge voltage is never rejected. From 40 to 48 it is stored as typed;
                    // larger values store 48.0 and smaller ones 40.0, with no toast and no change
                    // to the text or its colour. Typing "4" on the way to "45" therefore stores
                    // 40.0 for a moment.
                    if (b >= 40 && b <= 48) {
                        editText.setTextColor(Color.BLACK);
                        Constant.DischargeVoltageSet = b;
                    } else if (b > 48) {
                        Constant.DischargeVoltageSet = 48.0;
                    } else if (b < 40) {
                        Constant.DischargeVoltageSet = 40.0;
                    }
                    return;
                }

                if ((str.length() - digits - 1) > 1) {
                    s.delete(digits + 2, digits + 3);
                }
                double b = Double.parseDouble(s.toString());

                // The same clamp applies with a decimal part, so "48.5" stores 48.0.
                if (b >= 40 && b <= 48) {
                    editText.setTextColor(Color.BLACK);
                    Constant.DischargeVoltageSet = b;
                } else if (b > 48) {
                    Constant.DischargeVoltageSet = 48.0;
                } else if (b < 40) {
                    Constant.DischargeVoltageSet = 40.0;
                }
            }

        } else if (editTextId == R.id.et_discharge_a) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("0" + s.toString());
                editText.setSelection(2);
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }

            int digits = str.indexOf(".");
            if (!str.isEmpty()) {

                if (digits <= 0) {
                    double b = Double.parseDouble(s.toString());

                    // Discharge current must be 0 to 50; out of range clears the field with the
                    // discharge-current toast.
                    if (b >= 0 && b <= 50) {
                        editText.setTextColor(Color.BLACK);
                        Constant.DischargeCurrentSet = b;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));

                        editText.setText("");
                    }
                    return;
                }

                if ((str.length() - digits - 1) > 1) {
                    s.delete(digits + 2, digits + 3);
                }
                double b = Double.parseDouble(s.toString());

                if (b >= 0 && b <= 50) {
                    editText.setTextColor(Color.BLACK);
                    Constant.DischargeCurrentSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));

                    editText.setText("");
                }
            } else {
                // As with charge current, an emptied field shows the toast as well.
                showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));
            }
        } else if (editTextId == R.id.et_discharge_depth) {
            // Depth is a whole number, so any dot clears the field.
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("");
                return;
            } else if (str.contains(".")) {
                editText.setText("");
                return;
            }
            if (!str.isEmpty()) {
                int b = Integer.parseInt(s.toString());

                // Depth from 0 to 90 is stored in DischargeDepthSet; larger values clear the field
                // and show the depth toast.
                if (b >= 0 && b <= 90) {
                    editText.setTextColor(Color.BLACK);
                    Constant.DischargeDepthSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Depth_Discharge_BP"));
                    editText.setText("");
                }
            }
        } else if (editTextId == R.id.et_floatcharge_v) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("0" + s.toString());
                editText.setSelection(2);
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }

            int digits = str.indexOf(".");
            if (!str.isEmpty()) {

                if (digits <= 0) {
                    double b = Double.parseDouble(s.toString());

                    // Float voltage must be 0 to 60; out of range clears the field and keeps the
                    // previous FloatingVoltageSet.
                    if (b >= 0 && b <= 60) {
                        editText.setTextColor(Color.BLACK);
                        Constant.FloatingVoltageSet = b;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_V"));

                        editText.setText("");
                    }
                    return;
                }

                if ((str.length() - digits - 1) > 1) {
                    s.delete(digits + 2, digits + 3);
                }
                double b = Double.parseDouble(s.toString());

                if (b >= 0 && b <= 60) {
                    editText.setTextColor(Color.BLACK);
                    Constant.FloatingVoltageSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_V"));

                    editText.setText("");
                }
            }

        } else if (editTextId == R.id.et_floatcharge_a) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("0" + s.toString());
                editText.setSelection(2);
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }

            int digits = str.indexOf(".");
            if (!str.isEmpty()) {

                if (digits <= 0) {
                    double b = Double.parseDouble(s.toString());

                    // Float current must be 0 to 50, and as with the other current fields an
                    // emptied field also shows the toast.
                    if (b >= 0 && b <= 50) {
                        editText.setTextColor(Color.BLACK);
                        Constant.FloatingCurrentSet = b;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));

                        editText.setText("");
                    }
                    return;
                }

                if ((str.length() - digits - 1) > 1) {
                    s.delete(digits + 2, digits + 3);
                }
                double b = Double.parseDouble(s.toString());

                if (b >= 0 && b <= 50) {
                    editText.setTextColor(Color.BLACK);
                    Constant.FloatingCurrentSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));

                    editText.setText("");
                }
            } else {
                showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));

            }
        } else if (editTextId == R.id.et_floatcharge_time) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("");
                return;
            }
            // Float time takes digits only; text with a dot is cleared.
            if (str.contains(".")) {
                editText.setText("");
                return;
            }
            if (!str.isEmpty()) {
                int b = Integer.parseInt(s.toString());

                // From 0 to 60000 the time goes into FloatingTimeSet; above that the field is
                // cleared with the float-time toast.
                if (b >= 0 && b <= 60000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.FloatingTimeSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_T"));

                    editText.setText("");
                }
            }
        } else if (editTextId == R.id.et_average_charge_v) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("0" + s.toString());
                editText.setSelection(2);
                return;
            } else if (str.contains("..")) {
                editText.setText("");
                return;
            }

            int digits = str.indexOf(".");
            if (!str.isEmpty()) {
                // Here the lower bound is exclusive, so "0" shows the average-voltage toast and
                // clears the field.
                if (digits <= 0) {
                    double b = Double.parseDouble(s.toString());

                    if (b > 0 && b <= 60) {
                        editText.setTextColor(Color.BLACK);
                        Constant.BalanceChargeVoltageSet = b;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_AVERAGE_V"));

                        editText.setText("");
                    }
                    return;
                }

                if ((str.length() - digits - 1) > 1) {
                    s.delete(digits + 2, digits + 3);
                }
                double b = Double.parseDouble(s.toString());

                // With a decimal part the accepted range is the same, above 0 up to 60. Anything
                // else is neither stored nor cleared and shows no toast, so the previous
                // BalanceChargeVoltageSet stays.
                if (b > 0 && b <= 60) {
                    editText.setTextColor(Color.BLACK);
                    Constant.BalanceChargeVoltageSet = b;
                }
            }

        } else if (editTextId == R.id.et_average_charge_time) {

            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("");
                return;
            }
            if (str.contains(".")) {
                editText.setText("");
                return;
            }
            if (!str.isEmpty()) {
                int b = Integer.parseInt(s.toString());

                // An out-of-range balance time also resets BalanceChargeTimeSet to 0, while float
                // time keeps its previous value. The toast uses the float-time key.
                if (b >= 0 && b <= 60000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.BalanceChargeTimeSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_T"));

                    editText.setText("");
                    Constant.BalanceChargeTimeSet = 0;
                }
            }

        }else if (editTextId == R.id.tv_charge_power_limit) {
            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("");
                return;
            }
            if (str.contains(".")) {
                editText.setText("");
                return;
            }
            if (!str.isEmpty()) {
                int b;
                // Digits that do not fit an int, such as "99999999999", make parseInt throw; the
                // field is cleared instead.
                try {
                    b = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    editText.setText("");
                    return;
                }

                // Power limits are whole numbers from 0 to 2000. Any dot clears the field.
                if (b >= 0 && b <= 2000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.ChargePowerLimitSet = b;
                } else {
                    // The out-of-range toast uses the Wall_Battery_capacity key.
                    showToast(LanguageUtils.loadLanguageKey("Wall_Battery_capacity"));

                    editText.setText("");
                }
            }

        } else if (editTextId == R.id.tv_discharge_power_limit) {

            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("");
                return;
            }
            if (str.contains(".")) {
                editText.setText("");
                return;
            }
            if (!str.isEmpty()) {
                int b = Integer.parseInt(s.toString());

                // Discharge power limit uses the same 0 to 2000 range and the same toast key as
                // the charge limit.
                if (b >= 0 && b <= 2000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.DischargePowerLimitSet = b;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Battery_capacity"));

                    editText.setText("");
                }
            }

        }else if (editTextId == R.id.et_backflow_limit) {

            String str = s.toString();
            if (str.equals(".")) {
                editText.setText("");
                return;
            }
            if (str.contains(".")) {
                editText.setText("");
                return;
            }
            // Backflow limit has no range check: any whole number typed goes into
            // GridPowerLimitSet, with no toast and no colour change.
            if (!str.isEmpty()) {
                int b = Integer.parseInt(s.toString());

                Constant.GridPowerLimitSet = b;
            }

        }
    }
}
