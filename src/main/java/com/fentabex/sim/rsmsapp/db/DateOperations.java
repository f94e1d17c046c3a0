/*
 * Converts date strings between numeric layouts and Indonesian month names, and computes an
 * age-style difference between a start date and today. The difference works through shared fields:
 * getCurrentDate stores today's year, month and day in endYear, endMonth and endDay.
 * calcualteYear, calcualteMonth and calcualteDay must then run in that order, each later step
 * borrowing from what the earlier one produced, and getResult formats the totals. getToday and
 * convertDate also overwrite the end fields, so calling them between getCurrentDate and the
 * calculation changes the date the difference is measured to. The month-name helpers store their
 * result in the shared month field, which several converters read back.
 */
package com.fentabex.sim.rsmsapp.db;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateOperations {

    /**
     * Result and end-date parts. The end fields hold today's date after getCurrentDate or
     * getToday, or the last date parsed by convertDate.
     */
    private int resYear, resMonth, resDay, endYear, endMonth, endDay;
    /**
     * month holds the last value chosen by getMonth or getNumberofMonth, either a name or a
     * two-digit number. endMonthNew and endDayNew hold the last month and day strings built by a
     * converter.
     */
    String month, endMonthNew, endDayNew;

    /**
     * Returns today as unpadded day-month-year, so 5 March 2024 gives "5-3-2024". It must run
     * before the calcualte methods because they subtract from the end fields set here;
     * Calendar.MONTH is zero-based, hence the +1.
     */
    public String getCurrentDate() {

        Calendar c = Calendar.getInstance();

        endYear = c.get(Calendar.YEAR);
        endMonth = c.get(Calendar.MONTH)+1;
        endDay = c.get(Calendar.DAY_OF_MONTH);

        return endDay+ "-" + endMonth + "-" + endYear;
    }

    /**
     * Plain year difference. It assigns resYear outright, so it must come first or it would undo
     * the borrows made by the month and day steps.
     */
    public void calcualteYear(int startYear){
        resYear = endYear - startYear;
    }

    /**
     * When the end month is earlier than the start month, one year is borrowed. Today 5-3-2024
     * with start month 8 gives resMonth -5+12 = 7 and resYear 34-1 = 33.
     */
    public void calcualteMonth(int startMonth){

        if(endMonth >= startMonth){
            resMonth = endMonth - startMonth;
        }else{
            resMonth = (endMonth - startMonth)+12;
            resYear -= 1;
        }

    }

    /**
     * A day borrow takes a fixed 30 days whatever the month length. End day 5 and start day 20
     * give resDay -15+30 = 15 and one month less, so the example above ends at 33 years 6 months
     * 15 days.
     */
    public void calcualteDay(int startDay){

        if(endDay >= startDay){
            resDay = endDay - startDay;
        }else{
            resDay = (endDay - startDay)+30;
            resMonth -= 1;

            // The borrow can push resMonth to -1 when the months were equal. End 5-3-2024 and
            // start 20-3-1990 give 0 months, then -1, which wraps to 11 and takes another year,
            // ending at 33 years 11 months 15 days.
            if(resMonth < 0){
                resMonth += 12;
                resYear -= 1;
            }

        }

    }

    /**
     * Formats the totals with Indonesian unit words, e.g. "33 tahun 6 bulan 15 hari". Without the
     * three calculation calls the fields stay at zero or at an earlier result.
     */
    public String getResult(){
        return resYear+" tahun "+resMonth+" bulan "+resDay+" hari";
    }

    /**
     * Returns today as zero-padded yyyy-MM-dd, e.g. "2024-03-05", and overwrites the end fields as
     * a side effect.
     */
    public String getToday() {

        final Calendar c = Calendar.getInstance();
        this.endYear = c.get(Calendar.YEAR);
        this.endMonth = c.get(Calendar.MONTH) + 1;

        // Only 1 to 9 get a leading zero, so a two-digit value passes through unchanged; the day
        // check below works the same way.
        if(
                endMonth == 1 || endMonth == 2 || endMonth == 3 || endMonth == 4 || endMonth == 5 ||
                        endMonth == 6 || endMonth == 7 || endMonth == 8 || endMonth == 9){
            endMonthNew = "0"+endMonth;
        }else{
            endMonthNew = String.valueOf(endMonth);
        }

        this.endDay = c.get(Calendar.DAY_OF_MONTH);
        if(
                endDay == 1 || endDay == 2 || endDay == 3 || endDay == 4 || endDay == 5 ||
                        endDay == 6 || endDay == 7 || endDay == 8 || endDay == 9){
            endDayNew = "0"+endDay;
        }else{
            endDayNew = String.valueOf(endDay);
        }

        return endYear + "-" + endMonthNew + "-"+ endDayNew;

    }

    /**
     * Reorders day-month-year into zero-padded yyyy-MM-dd. "5-3-2024" and "05-03-2024" both give
     * "2024-03-05", because parseInt drops any existing zeros before the padding is reapplied.
     * Fewer than three parts throws ArrayIndexOutOfBoundsException, non-digits throw
     * NumberFormatException, and the parsed values replace the end fields.
     */
    public String convertDate(String date) {

        final String[] items = date.split("-");
        this.endDay = Integer.parseInt(items[0]);
        this.endMonth = Integer.parseInt(items[1]);
        this.endYear = Integer.parseInt(items[2]);

        endMonthNew = null;
        endDayNew = null;

        if(
                endMonth == 1 || endMonth == 2 || endMonth == 3 || endMonth == 4 || endMonth == 5 ||
                        endMonth == 6 || endMonth == 7 || endMonth == 8 || endMonth == 9){
            endMonthNew = "0"+endMonth;
        }else{
            endMonthNew = String.valueOf(endMonth);
        }

        if(
                endDay == 1 || endDay == 2 || endDay == 3 || endDay == 4 || endDay == 5 ||
                        endDay == 6 || endDay == 7 || endDay == 8 || endDay == 9){
            endDayNew = "0"+endDay;
        }else{
            endDayNew = String.valueOf(endDay);
        }

        return endYear + "-" + endMonthNew + "-"+ endDayNew;

    }

    /**
     * Replaces the numeric month with its Indonesian name, so "05-03-2024" gives "05 Maret 2024".
     * getMonth matches only two-digit months, so "5-3-2024" finds no match and the month slot gets
     * whatever name was stored last, or null.
     */
    public String convertMonth(String date) {

        final String[] items = date.split("-");
        String day = items[0];
        String month = items[1];
        String year = items[2];

        endMonthNew = getMonth(month);
        return day+" "+endMonthNew+" "+year;

    }

    /**
     * Inverse of convertMonth: "05 Maret 2024" gives "05-03-2024". The name must match the
     * spelling and case used in getNumberofMonth.
     */
    public String convertMM(String date) {

        final String[] items = date.split(" ");
        String day = items[0];
        String month = items[1];
        String year = items[2];

        endMonthNew = getNumberofMonth(month);
        return day+"-"+endMonthNew+"-"+year;

    }

    /**
     * Same lookup as convertMM but reordered to year-month-day, so "05 Maret 2024" gives
     * "2024-03-05".
     */
    public String convertYYYYMMDD(String date) {

        final String[] items = date.split(" ");
        String day = items[0];
        String month = items[1];
        String year = items[2];

        endMonthNew = getNumberofMonth(month);
        return year+"-"+endMonthNew+"-"+day;

    }

    /**
     * Yields year, month name and day: "05-03-2024" gives "2024 Maret 05". It returns the shared
     * month field, which getMonth has just set to the same value as endMonthNew when the month
     * matches.
     */
    public String convertMonthBday(String date) {

        final String[] items = date.split("-");
        String day = items[0];
        String month = items[1];
        String year = items[2];

        endMonthNew = getMonth(month);
        return year+" "+this.month+" "+day;

    }

    /**
     * Keeps the first ten characters, so a timestamp such as "05-03-2024 10:30:00" yields "2024
     * Maret 05". Input shorter than ten characters throws StringIndexOutOfBoundsException.
     */
    public String convertEraseTime(String date) {

        final String dateWithoutTime = date.substring(0, 10);
        final String[] items = dateWithoutTime.split("-");
        String day = items[0];
        String month = items[1];
        String year = items[2];

        endMonthNew = getMonth(month);
        return year+" "+this.month+" "+day;

    }

    /**
     * Builds a short label from a day-month-year timestamp, dropping the year and the seconds:
     * "05-03-2024 10:30:00" gives "05 Mar 10:30". Characters 11 to 15 must be the hours and
     * minutes, so the input needs at least 16 characters.
     */
    public String convertTrackDateTime(String date) {

        final String dateWithoutTime = date.substring(0, 10);
        final String time = date.substring(11, 16);

        final String[] items = dateWithoutTime.split("-");
        String day = items[0];
        String month = items[1];
        String year = items[2];

        endMonthNew = setMonthIdn(month);
        return day+" "+endMonthNew+" "+time;

    }

    /**
     * The three split helpers expect year-month-day order. For "2024-03-05", index 2 is the day
     * "05", index 1 the month and index 0 the year.
     */
    public String splitDay(String date) {

        final String[] items = date.split("-");
        return items[2];

    }

    public String splitMonth(String date) {

        final String[] items = date.split("-");
        return items[1];

    }

    public String splitYear(String date) {

        final String[] items = date.split("-");
        return items[0];

    }

    /**
     * Expects a "dd/MM/yyyy time" string with one space between the parts. "05/03/2024 10:30"
     * gives "05 Maret 2024", then "Pukul 10:30" on a second line; any text after a second space is
     * dropped.
     */
    public String splitDateTimeTT(String date) {

        final String[] items = date.split(" ");
        String date1 = items[0];
        String time = items[1];

        date1 = convertMonthTT(date1);

        return date1+"\n Pukul "+time;

    }

    /**
     * Same as convertMonth but for slash-separated dates, returning the month name through the
     * shared month field.
     */
    public String convertMonthTT(String date) {

        final String[] items = date.split("/");
        String day = items[0];
        String month = items[1];
        String year = items[2];

        endMonthNew = getMonth(month);
        return day+" "+this.month+" "+year;

    }

    /**
     * Turns a "yyyy-MM-dd ..." string into day-first form. With method "J" the second
     * space-separated part is appended, so "2024-03-05 10:30" gives "05-03-2024 10:30"; any other
     * method gives "05-03-2024". A date part that SimpleDateFormat cannot parse throws
     * ParseException.
     */
    public String splitDateTimeRating(String date, String method) throws ParseException {

        // The "J" branch needs a space in the input or items[1] throws. The other branch also
        // works without one, since split then returns the whole string as items[0].
        if(method.equals("J")){
            final String[] items = date.split(" ");
            String day = items[0];
            String time = items[1];

            final DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            final SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy");

            final Date date1 = dateFormat1.parse(day);
            return dateFormat2.format(date1)+ " "+time;
        }else{
            final String[] items = date.split(" ");
            String day = items[0];

            final DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            final SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy");

            final Date date1 = dateFormat1.parse(day);
            return dateFormat2.format(date1);
        }

    }

    /**
     * Maps two-digit month numbers to Indonesian names and stores the result in the month field.
     * Any other input leaves the field unchanged and returns it, so the result is the last matched
     * value, or null on a fresh instance.
     */
    public String getMonth(String month) {

        switch (month) {
            case "01":
                this.month = "Januari";
                break;
            case "02":
                this.month = "Februari";
                break;
            case "03":
                this.month = "Maret";
                break;
            case "04":
                this.month = "April";
                break;
            case "05":
                this.month = "Mei";
                break;
            case "06":
                this.month = "Juni";
                break;
            case "07":
                this.month = "Juli";
                break;
            case "08":
                this.month = "Agustus";
                break;
            case "09":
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
     * Reverse map from Indonesian month names to two-digit numbers. It shares the month field with
     * getMonth, so after this call the field holds a number rather than a name, and unmatched
     * input returns the previous field value.
     */
    public String getNumberofMonth(String month) {

        switch (month) {
            case "Januari":
                this.month = "01";
                break;
            case "Februari":
                this.month = "02";
                break;
            case "Maret":
                this.month = "03";
                break;
            case "April":
                this.month = "04";
                break;
            case "Mei":
                this.month = "05";
                break;
            case "Juni":
                this.month = "06";
                break;
            case "Juli":
                this.month = "07";
                break;
            case "Agustus":
                this.month = "08";
                break;
            case "September":
                this.month = "09";
                break;
            case "Oktober":
                this.month = "10";
                break;
            case "November":
                this.month = "11";
                break;
            case "Desember":
                this.month = "12";
                break;
        }

        return this.month;
    }

    /**
     * Three-letter Indonesian month abbreviations. Unlike getMonth it keeps no state and returns
     * an empty string for anything outside "01" to "12".
     */
    public String setMonthIdn(String month) {

        switch (month) {
            case "01":
                return "Jan";
            case "02":
                return "Feb";
            case "03":
                return "Mar";
            case "04":
                return "Apr";
            case "05":
                return "Mei";
            case "06":
                return "Jun";
            case "07":
                return "Jul";
            case "08":
                return "Ags";
            case "09":
                return "Sep";
            case "10":
                return "Okt";
            case "11":
                return "Nov";
            case "12":
                return "Des";
            default:
                return "";
        }
    }

    /**
     * Translates English weekday names, matched case-sensitively, to Indonesian, returning an
     * empty string for anything else.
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
            default:
                day = "";
                break;
        }

        return day;
    }

}
