/*
 * Checks and normalises the numbers typed into the battery-setting input fields, and writes each
 * accepted value into a static field of Constant. A watcher instance serves one field, and its
 * editTextId picks which branch of afterTextChanged runs on every edit. Each branch first cleans
 * the text by rejecting a lone or doubled dot, trimming to one decimal place or forbidding dots,
 * then parses it and checks a range. Accepted values turn the text black and are stored; rejected
 * ones usually show a centred toast and clear the field. The charge and discharge current ranges
 * depend on model codes found in the static Constant.Inverter_sn, and one toast object is reused
 * across calls.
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
 * 文本输入限制
 */

public class CloudEditTextWacherLinsterEs implements TextWatcher {
    //编辑框上的文本
    private EditText editText;
    /**
     * Layout id of the watched field, compared against R.id constants in afterTextChanged; an id
     * that matches none of them makes every edit a no-op.
     */
    private int editTextId;
    /**
     * Only read by showToast, when it first creates the toast.
     */
    private Context context;
    private List<BatteryModel> batteryModels;
    /**
     * Created lazily by the first showToast call and then reused by both overloads, so a new
     * message replaces the one on screen instead of queueing behind it.
     */
    private Toast mToast;
    public CloudEditTextWacherLinsterEs() {

    }

    /**
     * Sets only the field and its branch key, leaving context unset.
     */
    public CloudEditTextWacherLinsterEs(EditText editText, int editTextId) {
        this.editText = editText;
        this.editTextId = editTextId;
    }

    /**
     * Supplies the context that showToast hands to Toast.makeText the first time a message is
     * shown.
     */
    public CloudEditTextWacherLinsterEs(Context context, EditText editText, int editTextId) {
        this.context = context;
        this.editText = editText;
        this.editTextId = editTextId;
    }

    /**
     * Also keeps a list of battery models; afterTextChanged reads only the field and its id.
     */
    public CloudEditTextWacherLinsterEs(EditText editText, int editTextId, List<BatteryModel> batteryModels) {
        this.batteryModels = batteryModels;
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
     * Runs after every change to the field's text. Calls to setText or editable.delete inside it
     * change the text again, so the method is entered once more with the new content before the
     * outer call resumes.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Capacity is whole numbers only: a lone dot is wiped rather than turned into "0.", and
        // any fractional part is cut off below.
        if (editTextId == R.id.et_battery_capacity) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("");
                return;
            }
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            // Collapses "00" to "0" but does not return; temp still holds "00", which parses to 0
            // and passes the range check below.
            if (temp.equals("00")) {
                editText.setText("0");
            }
            // Keeps only the integer part, so "12.5" becomes "12" in both temp and the field, and
            // 12 is what gets checked. Digits typed after a dot are dropped as soon as they
            // appear.
            if(temp.contains(".")){
                temp = temp.substring(0,temp.indexOf("."));
                editText.setText(temp);
            }
            // The range check and the store only apply while Constant.BatteryTypeSet is 0. For any
            // other type, and for empty text, the text is turned black and BatteryCapicitySet
            // keeps its previous value.
            if (!temp.isEmpty() && Constant.BatteryTypeSet == 0) {
                int value = Integer.parseInt(temp);
                // For example, 2500 fails this check, so the message keyed Wall_Battery_capacity
                // appears and the field is emptied.
                if (value >= 0 && value <= 2000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.BatteryCapicitySet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Battery_capacity"));
                    editText.setText("");
                    return;
                }
            } else {
                editText.setTextColor(Color.BLACK);
            }
        } else if (editTextId == R.id.et_charge_v) {
            String temp = editable.toString();
            // A lone dot becomes "0.", and the caret is put at index 2, just after the dot,
            // because setText would otherwise move it and the next digit would land in the wrong
            // place.
            if (temp.equals(".")) {
                editText.setText("0" + editable.toString());
                editText.setSelection(2);
                return;
            }
            // Only two adjacent dots are caught here; the field is emptied outright.
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            // index stays -1 when there is no dot and is 0 for a leading dot. Both of those cases
            // skip the trimming block and reach the whole-number parse below, where ".5" still
            // parses as 0.5.
            int index = temp.indexOf(".");
            if (!temp.isEmpty()) {
                if (index > 0 ){
                    // temp.length() - index - 1 is the count of digits after the dot. When a
                    // second digit is typed, the character at index+2 is removed, so "52.71"
                    // (index 2, two decimals) loses its '1' and becomes "52.7".
                    if (temp.length()-index-1 >1){
                        editable.delete(index+2,index+3);
                    }
                    // Parses editable rather than temp, because temp still holds the text as it
                    // was before the deletion above.
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 60) {
                        editText.setTextColor(Color.BLACK);
                        Constant.ChargeVoltageSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Charge_V"));
                        editText.setText("");
                        return;
                    }
                    // Ends the branch so the whole-number parse below does not run a second time
                    // on the same decimal text.
                    return;
                }
                // Handles text without a dot, or with a leading one, using the same 0..60 bound as
                // the decimal case.
                double value = Double.parseDouble(editable.toString());
                if (value >= 0 && value <= 60) {
                    editText.setTextColor(Color.BLACK);
                    Constant.ChargeVoltageSet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_V"));
                    editText.setText("");
                    return;
                }
            }
        } else if (editTextId == R.id.et_charge_a) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("0" + editable.toString());
                editText.setSelection(2);
                return;
            }
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            int index = temp.indexOf(".");
            // The serial's model code sets the current cap: BPU or EMU allow 0..50, and ESU or BPS
            // allow 0..100. The checks run in this order, so a serial holding codes from both
            // groups gets 50. A serial matching neither group stores nothing and shows nothing.
            if (Constant.Inverter_sn.contains("BPU") ||Constant.Inverter_sn.contains("EMU")) {
                if (!temp.isEmpty()) {
                    // Uses the same one-decimal trimming as the charge-voltage branch, then checks
                    // the value against this model's cap.
                    if (index > 0) {
                        if (temp.length() - index - 1 > 1) {
                            editable.delete(index + 2, index + 3);
                        }
                        double value = Double.parseDouble(editable.toString());
                        if (value >= 0 && value <= 50) {
                            editText.setTextColor(Color.BLACK);
                            Constant.ChargeCurrentSet = value;
                        } else {
                            showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_50"));
                            editText.setText("");
                            return;
                        }
                        return;
                    }
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 50) {
                        editText.setTextColor(Color.BLACK);
                        Constant.ChargeCurrentSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_50"));
                        editText.setText("");
                        return;
                    }
                }else {
                    // An emptied field brings up the range message but does not clear or store
                    // anything, so ChargeCurrentSet keeps its last accepted value.
                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I_50"));
                    return;
                }
            } else if (Constant.Inverter_sn.contains("ESU")
                    || Constant.Inverter_sn.contains("BPS")
                    ) {
                // Same flow as the branch above, but with a cap of 100 and the Wall_Charge_I
                // message.
                if (!temp.isEmpty()) {
                    if (index > 0) {
                        if (temp.length() - index - 1 > 1) {
                            editable.delete(index + 2, index + 3);
                        }
                        double value = Double.parseDouble(editable.toString());
                        if (value >= 0 && value <= 100) {
                            editText.setTextColor(Color.BLACK);
                            Constant.ChargeCurrentSet = value;
                        } else {
                            showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I"));
                            editText.setText("");
                            return;
                        }
                        return;
                    }
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 100) {
                        editText.setTextColor(Color.BLACK);
                        Constant.ChargeCurrentSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I"));
                        editText.setText("");
                        return;
                    }
                }else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Charge_I"));
                    return;
                }
            }
        } else if (editTextId == R.id.et_discharge_v) {
            String temp = editable.toString();
            if (temp.equals(".")) {
               editText.setText("0" + editable.toString());
                editText.setSelection(2);
                return;
            }
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            int index = temp.indexOf(".");
            if (!temp.isEmpty()) {
                if (index > 0){
                    if (temp.length()-index-1 >1){
                        editable.delete(index+2,index+3);
                    }
                    double value = Double.parseDouble(editable.toString());
                    // Out-of-range values are clamped instead of being rejected. The field keeps
                    // what was typed and shows no toast or colour change, while the stored value
                    // is pinned to the nearest bound.
                    if (value >= 40 && value <= 48) {
                        editText.setTextColor(Color.BLACK);
                        Constant.DischargeVoltageSet = value;
                    }  else if (value > 48) {
                        Constant.DischargeVoltageSet = 48;
                    } else if (value < 40) {
                        Constant.DischargeVoltageSet = 40;
                    }
                    return;
                }
                // Whole-number text goes through the same clamp, so any non-empty entry that
                // parses always leaves DischargeVoltageSet somewhere between 40 and 48.
                double value = Double.parseDouble(editable.toString());
                if (value >= 40 && value <= 48) {
                    editText.setTextColor(Color.BLACK);
                    Constant.DischargeVoltageSet = value;
                } else if (value > 48) {
                    Constant.DischargeVoltageSet = 48;
                } else if (value < 40) {
                    Constant.DischargeVoltageSet = 40;
                }
            }
        } else if (editTextId == R.id.et_discharge_a) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("0" + editable.toString());
                editText.setSelection(2);
                return;
            }
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            int index = temp.indexOf(".");
            // Discharge current caps also depend on the serial: BPU or EMU allow 50, BPS allows
            // 100 and ESU allows 120, tested in that order. Any other serial leaves the field
            // untouched and nothing stored.
            if (Constant.Inverter_sn.contains("BPU") ||Constant.Inverter_sn.contains("EMU")) {
                if (!temp.isEmpty()) {
                    if (index > 0) {
                        if (temp.length() - index - 1 > 1) {
                            editable.delete(index + 2, index + 3);
                        }
                        double value = Double.parseDouble(editable.toString());
                        if (value >= 0 && value <= 50) {
                            editText.setTextColor(Color.BLACK);
                            Constant.DischargeCurrentSet = value;
                        } else {
                            showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));
                            editText.setText("");
                            return;
                        }
                        return;
                    }
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 50) {
                        editText.setTextColor(Color.BLACK);
                        Constant.DischargeCurrentSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));
                        editText.setText("");
                        return;
                    }
                }else {
                    // As with charge current, empty text only shows the limit message for the
                    // model; the stored value stays as it was.
                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_BP"));
                    return;
                }
            }else if (Constant.Inverter_sn.contains("BPS") ){
                if (!temp.isEmpty()) {
                    if (index > 0) {
                        if (temp.length() - index - 1 > 1) {
                            editable.delete(index + 2, index + 3);
                        }
                        double value = Double.parseDouble(editable.toString());
                        if (value >= 0 && value <= 100) {
                            editText.setTextColor(Color.BLACK);
                            Constant.DischargeCurrentSet = value;
                        } else {
                            showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I"));
                            editText.setText("");
                            return;
                        }
                        return;
                    }
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 100) {
                        editText.setTextColor(Color.BLACK);
                        Constant.DischargeCurrentSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I"));
                        editText.setText("");
                        return;
                    }
                }else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I"));
                    return;
                }
            }else if(Constant.Inverter_sn.contains("ESU")) {
                if (!temp.isEmpty()) {
                    if (index > 0) {
                        if (temp.length() - index - 1 > 1) {
                            editable.delete(index + 2, index + 3);
                        }
                        double value = Double.parseDouble(editable.toString());
                        if (value >= 0 && value <= 120) {
                            editText.setTextColor(Color.BLACK);
                            Constant.DischargeCurrentSet = value;
                        } else {
                            showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_120"));
                            editText.setText("");
                            return;
                        }
                        return;
                    }
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 120) {
                        editText.setTextColor(Color.BLACK);
                        Constant.DischargeCurrentSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_120"));
                        editText.setText("");
                        return;
                    }
                }else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Discharge_I_120"));
                    return;
                }

            }
        } else if (editTextId == R.id.et_discharge_depth) {
            // Depth is a whole percentage, so any dot clears the whole field. "45." therefore
            // becomes empty, not "45".
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("");
                return;
            }
            if (temp.contains(".")) {
                editText.setText("");
                return;
            }
            if (!temp.isEmpty()) {
                int value = Integer.parseInt(editable.toString());
                // Accepts 0..90. Anything larger, for example 95, shows the
                // Wall_Depth_Discharge_BP message and empties the field.
                if (value >= 0 && value <= 90) {
                    editText.setTextColor(Color.BLACK);
                    Constant.DischargeDepthSet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Depth_Discharge_BP"));
                    editText.setText("");
                    return;
                }
            }
        } else if (editTextId == R.id.et_floatcharge_v) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("0" + editable.toString());
                editText.setSelection(2);
                return;
            }
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            // Float-charge voltage follows the charge-voltage pattern, with one decimal place and
            // a range of 0..60.
            int index = temp.indexOf(".");
            if (!temp.isEmpty()) {
                if (index > 0){
                    if (temp.length()-index-1 >1){
                        editable.delete(index+2,index+3);
                    }
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 60) {
                        editText.setTextColor(Color.BLACK);
                        Constant.FloatingVoltageSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_V"));
                        editText.setText("");
                        return;
                    }
                    return;
                }
                double value = Double.parseDouble(editable.toString());
                if (value >= 0 && value <= 60) {
                    editText.setTextColor(Color.BLACK);
                    Constant.FloatingVoltageSet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_V"));
                    editText.setText("");
                    return;
                }

            }
        } else if (editTextId == R.id.et_floatcharge_a) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("0" + editable.toString());
                editText.setSelection(2);
                return;
            }
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            int index = temp.indexOf(".");
            // Float-charge current allows 0..50 with one decimal place.
            if (!temp.isEmpty()) {
                if (index > 0){
                    if (temp.length()-index-1 >1){
                        editable.delete(index+2,index+3);
                    }
                    double value = Double.parseDouble(editable.toString());
                    if (value >= 0 && value <= 50) {
                        editText.setTextColor(Color.BLACK);
                        Constant.FloatingCurrentSet = value;
                    } else {
                        showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));
                        editText.setText("");
                        return;
                    }
                    return;
                }
                double value = Double.parseDouble(editable.toString());
                if (value >= 0 && value <= 50) {
                    editText.setTextColor(Color.BLACK);
                    Constant.FloatingCurrentSet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));
                    editText.setText("");
                    return;
                }

            }else {
                // Unlike the voltage fields, emptying this one shows the Wall_FLOAT_I message;
                // FloatingCurrentSet keeps its last value.
                showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_I"));
                return;
            }
        } else if (editTextId == R.id.et_floatcharge_time) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("");
                return;
            }
            // Float time is an integer, so any dot empties the field.
            if (temp.contains(".")){
                editText.setText("");
                return;
            }
            if (!temp.isEmpty()) {
                int value = Integer.parseInt(editable.toString());
                // The accepted range is 0..60000. A longer entry such as 70000 gets the
                // Wall_FLOAT_T message and is cleared.
                if (value >= 0 && value <= 60000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.FloatingTimeSet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_FLOAT_T"));
                    editText.setText("");
                    return;
                }
            }
        } else if (editTextId == R.id.et_average_charge_v) {
            // Average-charge voltage accepts 50..60 with one decimal place.
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("0" + editable.toString());
                editText.setSelection(2);
                return;
            }

            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            int index = temp.indexOf(".");
            if (!temp.isEmpty()) {
                if (index > 0){
                    if (temp.length()-index-1 >1){
                        editable.delete(index+2,index+3);
                    }
                    double value = Double.parseDouble(editable.toString());
                    // In the decimal branch, a value outside 50..60 is neither stored nor cleared,
                    // and no toast appears. Only the whole-number branch below rejects a value
                    // above 60.
                    if (value >= 50 && value <= 60) {
                        editText.setTextColor(Color.BLACK);
                        Constant.BalanceChargeVoltageSet = value;
                    }
                    return;
                }
                // In the whole-number case, values below 50 are left in the field without being
                // stored and without a message. A first digit such as "5" on the way to "55"
                // therefore survives, and only values above 60 are cleared.
                double value = Double.parseDouble(editable.toString());
                if (value >= 50 && value <= 60) {
                    editText.setTextColor(Color.BLACK);
                    Constant.BalanceChargeVoltageSet = value;
                } else if (value > 60) {
                    showToast(LanguageUtils.loadLanguageKey("Wall_AVERAGE_V"));
                    editText.setText("");
                    return;
                }
            }
        } else if (editTextId == R.id.et_average_charge_time) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("");
                return;
            }
            // Average-charge time is an integer and any dot empties the field; the accepted range
            // is 0..4992.
            if (temp.contains(".")){
                editText.setText("");
                return;
            }
            if (!temp.isEmpty()) {
                int value = Integer.parseInt(editable.toString());
                if (value >= 0 && value <= 4992) {
                    editText.setTextColor(Color.BLACK);
                    Constant.BalanceChargeTimeSet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_AVERAGE_T_Hour"));
                    editText.setText("");
                    return;
                }
            }
        } else if (editTextId == R.id.tv_charge_power_limit) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("");
                return;
            }
            // Only a lone dot or ".." is caught here. A single dot, as in "5.5", reaches parseInt,
            // which throws NumberFormatException; the catch below then empties the field, so
            // decimal entries never stay.
            if (temp.contains("..")) {
                editText.setText("");
                return;
            }
            if (!temp.isEmpty()) {
                int value;
                try {
                    value = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    editText.setText("");
                    return;
                }
                // Any value that parses as an int is stored. This branch has no range check and
                // does not change the text colour.
                Constant.ChargePowerLimitSet = value;
            }
        } else if (editTextId == R.id.tv_discharge_power_limit) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("");
                return;
            }
            // The discharge power limit is an integer, so any dot clears the field.
            if (temp.contains(".")) {
                editText.setText("");
                return;
            }
            if (!temp.isEmpty()) {
                int value = Integer.parseInt(editable.toString());
                // The range is 0..100. Out-of-range input shows the message keyed
                // Wall_Battery_capacity and empties the field.
                if (value >= 0&& value<=100) {
                    editText.setTextColor(Color.BLACK);
                    Constant.DischargePowerLimitSet = value;
                } else {
                    showToast(LanguageUtils.loadLanguageKey("Wall_Battery_capacity"));
                    editText.setText("");
                    return;
                }
            }
        } else if (editTextId == R.id.et_backflow_limit) {
            String temp = editable.toString();
            if (temp.equals(".")) {
                editText.setText("");
                return;
            }
            // The backflow limit is an integer, so any dot clears the field.
            if (temp.contains(".")) {
                editText.setText("");
                return;
            }
            if (!temp.isEmpty()) {
                int value = Integer.parseInt(editable.toString());
                // Values outside 50..2000 are neither stored nor cleared, and no message appears.
                // A partial "5" while typing "500" stays in place, and GridPowerLimitSet keeps its
                // previous value until the text reaches the range.
                if (value >= 50 && value <= 2000) {
                    editText.setTextColor(Color.BLACK);
                    Constant.GridPowerLimitSet = value;

                }
            }
        }
    }

    /**
     * The first call builds the toast from context. Later calls swap its text and reset its
     * duration to short, so quick successive rejections update one message. Gravity is set to
     * centre on every call before show.
     */
    private void showToast(String prompt) {
        if (mToast == null) {
            mToast = Toast.makeText(context, prompt, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(prompt);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Same single-toast reuse, but the message is given as a string resource id, which makeText
     * and setText resolve themselves.
     */
    private void showToast(int prompt) {
        if (mToast == null) {
            mToast = Toast.makeText(context, prompt, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(prompt);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
