/*
 * Shows a DatePickerDialog whose allowed date range and preselected date depend on a mode flag,
 * and writes the chosen date into a field of the host activity. A caller picks the mode with one
 * of the setFlag overloads before the dialog is created, because onCreateDialog reads flag,
 * startDate, endDate, dateMulai and dateAkhir once while building the dialog. onSaveInstanceState
 * stores those values and onCreateDialog restores them, so a recreated fragment keeps its mode
 * instead of falling back to the field defaults. When the user confirms, onDateSet formats the
 * date according to the same flag and sets it on the matching view, found through getActivity().
 */
package com.fentabex.sim.rsmsapp.db;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fentabex.sim.rsmsapp.R;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Mode values for flag. Each selects a range rule in onCreateDialog and a target view and
     * format in onDateSet. An unknown value gets the default unrestricted dialog and the
     * edit_text_tanggalkontrol view.
     */
    public static final int lahir_lama = 0;
    public static final int kontrol = 1;
    public static final int lahir_baru = 2;
    public static final int telemedicine = 3;
    public static final int antrianpenunjangmulai = 4;
    public static final int antrianpenunjangakhir = 5;
    public static final int antrianpenunjangmulaisetelahinput = 6;
    public static final int antrianpenunjangakhirsetelahinput = 7;
    /**
     * dateMulai and dateAkhir are start and end dates as day-month-year separated by "-", read
     * with split and parseInt, so "5-03-2024" and "05-03-2024" both work. month holds the last
     * name chosen by setMonth.
     */
    String month, dateMulai, dateAkhir;
    /**
     * flag starts as lahir_lama. startDate and endDate are day offsets read only by the
     * telemedicine branch.
     */
    private int flag = 0, startDate = 1, endDate = 1;
    private static String LOGTAG = "DatePickerFragment";
    DatePickerDialog dialog;

    /**
     * The framework rebuilds the fragment with its field defaults after a configuration change, so
     * these values are saved here and read back in onCreateDialog under the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("flag", flag);
        outState.putInt("startDate", startDate);
        outState.putInt("endDate", endDate);
        outState.putString("dateMulai", dateMulai);
        outState.putString("dateAkhir", dateAkhir);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Each get falls back to the current field value when its key is missing.
        if (savedInstanceState != null) {
            flag = savedInstanceState.getInt("flag", flag);
            startDate = savedInstanceState.getInt("startDate", startDate);
            endDate = savedInstanceState.getInt("endDate", endDate);
            dateMulai = savedInstanceState.getString("dateMulai", dateMulai);
            dateAkhir = savedInstanceState.getString("dateAkhir", dateAkhir);
        }

        // c starts at the current instant. The kontrol and telemedicine branches move it forward
        // with add, so each later limit counts from the earlier one.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Default dialog, replaced below for flags that need a date range
        dialog = new DatePickerDialog(getActivity(),R.style.datepicker, this, year, month, day);

        // The minimum is tomorrow. The second add counts on from
        // the first, so on 5 March the range is 6 March to 13 March plus one hour (3600000 ms).
        if(flag == kontrol){

            dialog = new DatePickerDialog(getActivity(), R.style.datepicker, this, year, month, day);

            try {

                c.add(Calendar.DATE, 1);
                this.dialog.getDatePicker().setMinDate(c.getTimeInMillis());
                c.add(Calendar.DATE, 7);
                this.dialog.getDatePicker().setMaxDate(c.getTimeInMillis()+3600000);


            } catch (Exception e) {
                // On failure the dialog is still returned, keeping any limit that was set before
                // the exception.
                Log.e(LOGTAG, "Error :" + e);
            }

        }else if(flag == lahir_lama || flag == lahir_baru){
            // Birth dates have no minimum and a maximum of now, so future dates cannot be picked.
            // This branch keeps the default dialog built above.
            this.dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        }else if(flag == telemedicine){
            Log.i(LOGTAG,"onCreateDialog : "+this.flag+" | "+startDate+" | "+endDate);
            dialog = new DatePickerDialog(getActivity(), R.style.datepicker, this, year, month, day);

            try {

                // Both offsets stack: setFlag(telemedicine, 1, 14) on 5 March allows 6 March to 20
                // March. With the defaults of 1 and 1 it allows tomorrow and the day after.
                c.add(Calendar.DATE, startDate);
                this.dialog.getDatePicker().setMinDate(c.getTimeInMillis());
                c.add(Calendar.DATE, endDate);
                this.dialog.getDatePicker().setMaxDate(c.getTimeInMillis());


            } catch (Exception e) {
                Log.e(LOGTAG, "Error :" + e);
            }

        }else if(flag == antrianpenunjangmulai){

            dialog = new DatePickerDialog(getActivity(), R.style.datepicker, this, year, month, day);

            try {

                // Adding zero days leaves c at now, so the earliest selectable day is today.
                c.add(Calendar.DATE, 0);
                this.dialog.getDatePicker().setMinDate(c.getTimeInMillis());


            } catch (Exception e) {
                Log.e(LOGTAG, "Error :" + e);
            }

        }else if(flag == antrianpenunjangmulaisetelahinput){

            dialog = new DatePickerDialog(getActivity(), R.style.datepicker, this, year, month, day);

            try {

                // dateMulai is split as day, month and year; updateDate takes a zero-based month,
                // hence the -1. A null or malformed dateMulai throws into the catch, and the
                // dialog then opens on today with no minimum.
                String[] parts = dateMulai.split("-", 3);

                this.dialog.getDatePicker().updateDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1])-1, Integer.parseInt(parts[0]));

                // The minimum is still today, as in the antrianpenunjangmulai branch.
                this.dialog.getDatePicker().setMinDate(c.getTimeInMillis());


            } catch (Exception e) {
                Log.e(LOGTAG, "Error :" + e);
            }

        }else if(flag == antrianpenunjangakhir){

            dialog = new DatePickerDialog(getActivity(), R.style.datepicker, this, year, month, day);

            try {

                // The end-date range starts at the date in dateMulai, so "10-03-2024" allows 10
                // March to 17 March. Calendar.set with three fields keeps the current time of day,
                // so the limits carry today's clock time.
                String[] parts = dateMulai.split("-", 3);

                Calendar mCalendar = Calendar.getInstance();
                mCalendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1])-1, Integer.parseInt(parts[0]));

                mCalendar.add(Calendar.DATE, 0);
                this.dialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());

                mCalendar.add(Calendar.DATE, 7);
                this.dialog.getDatePicker().setMaxDate(mCalendar.getTimeInMillis()+3600000);


            } catch (Exception e) {
                Log.e(LOGTAG, "Error :" + e);
            }

        }else if(flag == antrianpenunjangakhirsetelahinput){

            dialog = new DatePickerDialog(getActivity(), R.style.datepicker, this, year, month, day);

            try {

                // dateAkhir only preselects the earlier pick; the allowed range is still computed
                // from dateMulai, as in antrianpenunjangakhir.
                String[] parts = dateMulai.split("-", 3);
                String[] parts1 = dateAkhir.split("-", 3);

                this.dialog.getDatePicker().updateDate(Integer.parseInt(parts1[2]), Integer.parseInt(parts1[1])-1, Integer.parseInt(parts1[0]));

                Calendar mCalendar = Calendar.getInstance();
                mCalendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1])-1, Integer.parseInt(parts[0]));

                mCalendar.add(Calendar.DATE, 0);
                this.dialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());

                mCalendar.add(Calendar.DATE, 7);
                this.dialog.getDatePicker().setMaxDate(mCalendar.getTimeInMillis()+3600000);


            } catch (Exception e) {
                Log.e(LOGTAG, "Error :" + e);
            }

        }

        // Return the DatePickerDialog
        return dialog;

    }

    /**
     * Sets only the mode, and the other fields keep their current values. This matters for
     * telemedicine, which falls back to offsets of 1 and 1, and for the modes that parse dateMulai
     * or dateAkhir.
     */
    public void setFlag(int flag){
        this.flag = flag;
    }

    public void setFlag(int flag, int startDate, int endDate){
        this.flag = flag;
        this.startDate = startDate;
        this.endDate = endDate;
        Log.i(LOGTAG,"setFlag : "+this.flag+" | "+this.startDate+" | "+this.endDate);
    }

    public void setFlag(int flag, int startDate, int endDate, String dateMulai){
        this.flag = flag;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dateMulai = dateMulai;
        Log.i(LOGTAG,"setFlag : "+this.flag+" | "+this.startDate+" | "+this.endDate+" | "+this.dateMulai);
    }

    public void setFlag(int flag, int startDate, int endDate, String dateMulai, String dateAkhir){
        this.flag = flag;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dateMulai = dateMulai;
        this.dateAkhir = dateAkhir;
        Log.i(LOGTAG,"setFlag : "+this.flag+" | "+this.startDate+" | "+this.endDate+" | "+this.dateMulai+" | "+this.dateAkhir);
    }

    /**
     * Sets the mode and dateMulai only, leaving startDate, endDate and dateAkhir as they were.
     * This fits antrianpenunjangakhir, whose range needs only the start date.
     */
    public void setFlag(int flag, String dateMulai){
        this.flag = flag;
        this.dateMulai = dateMulai;
        Log.i(LOGTAG,"setFlag : "+this.flag+" | "+this.dateMulai);
    }

    /**
     * The month argument starts at 0. Each target view must exist in the host activity, or findViewById returns
     * null and setText throws.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

        Calendar c = Calendar.getInstance();
        c.set(year, month, day);

        // The picker's month is zero-based; adding one gives the unpadded "1" to "12" keys that
        // setMonth expects, so index 2 gives "Maret".
        String date = setMonth(String.valueOf(datePicker.getMonth()+1));

        // Birth dates are written as zero-padded dd-MM-yyyy, so 5 March 2024 gives "05-03-2024". A
        // zero is prepended whenever the number has one digit.
        if(flag == lahir_lama){
            EditText editTextTanggal = getActivity().findViewById(R.id.edit_text_tanggallahirpasien);
            String m_month,m_day;
            if(String.valueOf(datePicker.getDayOfMonth()).length() == 1){
                m_day = "0"+datePicker.getDayOfMonth();
            }else{
                m_day = String.valueOf(datePicker.getDayOfMonth());
            }
            if(String.valueOf(datePicker.getMonth()+1).length() == 1){
                m_month = "0"+(datePicker.getMonth()+1);
            }else{
                m_month = String.valueOf(datePicker.getMonth()+1);
            }

            editTextTanggal.setText(m_day+"-"+m_month+"-"+datePicker.getYear());
        }else if(flag == lahir_baru){
            EditText editTextTanggal = getActivity().findViewById(R.id.baru_text_view_tanggallahir);
            String m_month,m_day;
            if(String.valueOf(datePicker.getDayOfMonth()).length() == 1){
                m_day = "0"+datePicker.getDayOfMonth();
            }else{
                m_day = String.valueOf(datePicker.getDayOfMonth());
            }
            if(String.valueOf(datePicker.getMonth()+1).length() == 1){
                m_month = "0"+(datePicker.getMonth()+1);
            }else{
                m_month = String.valueOf(datePicker.getMonth()+1);
            }
            editTextTanggal.setText(m_day+"-"+m_month+"-"+datePicker.getYear());
        }else if(flag == antrianpenunjangmulai || flag == antrianpenunjangmulaisetelahinput){
            EditText editTextTanggal = getActivity().findViewById(R.id.edit_text_range_tanggal_mulai);

            String mday, mmon;

            if(String.valueOf(datePicker.getDayOfMonth()).length() == 1){
                mday = String.valueOf(datePicker.getDayOfMonth());
            }else{
                mday = String.valueOf(datePicker.getDayOfMonth());
            }

            if(String.valueOf(datePicker.getMonth()+1).length() == 1){
                mmon = "0"+(datePicker.getMonth()+1);
            }else{
                mmon = String.valueOf(datePicker.getMonth()+1);
            }

            editTextTanggal.setText(datePicker.getDayOfMonth()+"-"+mmon+"-"+datePicker.getYear());
        }else if(flag == antrianpenunjangakhir || flag == antrianpenunjangakhirsetelahinput){
            EditText editTextTanggal = getActivity().findViewById(R.id.edit_text_range_tanggal_akhir);

            String mday, mmon;

            if(String.valueOf(datePicker.getDayOfMonth()).length() == 1){
                mday = String.valueOf(datePicker.getDayOfMonth());
            }else{
                mday = String.valueOf(datePicker.getDayOfMonth());
            }

            if(String.valueOf(datePicker.getMonth()+1).length() == 1){
                mmon = "0"+(datePicker.getMonth()+1);
            }else{
                mmon = String.valueOf(datePicker.getMonth()+1);
            }

            editTextTanggal.setText(datePicker.getDayOfMonth()+"-"+mmon+"-"+datePicker.getYear());
        }else{
            // Looked up as TextView, the superclass of EditText, so either kind of view in the
            // layout works here.
            TextView editTextTanggal = getActivity().findViewById(R.id.edit_text_tanggalkontrol);
            // kontrol and telemedicine end up here and get "5 Maret 2024".
            editTextTanggal.setText(datePicker.getDayOfMonth()+" "+date+" "+datePicker.getYear());
        }


    }

    /**
     * Keys are unpadded month numbers, unlike DateOperations.getMonth. The result is stored in
     * month, and unmatched input returns the previous value, or null.
     */
    public String setMonth(String month) {

        switch (month) {
            case "1":
                this.month = "Januari";
                break;
            case "2":
                this.month = "Februari";
                break;
            case "3":
                this.month = "Maret";
                break;
            case "4":
                this.month = "April";
                break;
            case "5":
                this.month = "Mei";
                break;
            case "6":
                this.month = "Juni";
                break;
            case "7":
                this.month = "Juli";
                break;
            case "8":
                this.month = "Agustus";
                break;
            case "9":
                this.month = "September";
                break;
            case "10":
                this.month = "Oktober";
                break;
            case "11":
                this.month = "November";
                break;
            case "12":
                this.month = "Desember";
                break;
        }

        return this.month;
    }

    /**
     * Unlike DateOperations.setDay, input that is not an English weekday name is returned
     * unchanged.
     */
    public String setDay(String day) {

        switch (day) {
            case "Monday":
                day = "Senin";
                break;
            case "Tuesday":
                day = "Selasa";
                break;
            case "Wednesday":
                day = "Rabu";
                break;
            case "Thursday":
                day = "Kamis";
                break;
            case "Friday":
                day = "Jumat";
                break;
            case "Saturday":
                day = "Sabtu";
                break;
            case "Sunday":
                day = "Minggu";
                break;
        }
        return day;
    }
}
