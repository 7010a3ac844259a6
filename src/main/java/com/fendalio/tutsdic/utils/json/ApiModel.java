/*
 * Holds one page record with its id, date, group code, class, English and Arabic title, text and
 * words, and an image field. Instances are made from the JSON response, and JsonManager.saveModels
 * writes each one through DatabaseController._setApi. The fields are public, so they can be read
 * or changed through the getters and setters or directly.
 */
package com.fendalio.tutsdic.utils.json;

public class ApiModel {

    public String classPage, textPageEn, textPageAr;
    public int id, codeGroupPage;
    public String datePage, wordsPageEn, wordPageAr;
    public String titlePageEn, titlePageAr, imgPage;

    /**
     * The parameter order is not the order in which the fields are declared. Most parameters are
     * Strings, so passing them in the wrong order still compiles and silently stores values in the
     * wrong fields.
     */
    public ApiModel(
            int id,
            String datePage,
            int codeGroupPage,
            String classPage,
            String titlePageEn,
            String textPageEn,
            String titlePageAr,
            String textPageAr,
            String wordsPageEn,
            String wordPageAr,
            String imgPage
    ) {
        this.id = id;
        this.datePage = datePage;
        this.codeGroupPage = codeGroupPage;
        this.classPage = classPage;
        this.titlePageEn = titlePageEn;
        this.textPageEn = textPageEn;
        this.titlePageAr = titlePageAr;
        this.textPageAr = textPageAr;
        this.wordsPageEn = wordsPageEn;
        this.wordPageAr = wordPageAr;
        this.imgPage = imgPage;
    }

    public String getClassPage() {
        return classPage;
    }

    public int getCodeGroupPage() {
        return codeGroupPage;
    }

    public String getDatePage() {
        return datePage;
    }

    public int getId() {
        return id;
    }

    public String getImgPage() {
        return imgPage;
    }

    public String getTextPageAr() {
        return textPageAr;
    }

    public String getTextPageEn() {
        return textPageEn;
    }

    public String getTitlePageAr() {
        return titlePageAr;
    }

    public String getTitlePageEn() {
        return titlePageEn;
    }

    public String getWordPageAr() {
        return wordPageAr;
    }

    public String getWordsPageEn() {
        return wordsPageEn;
    }

    public void setClassPage(String classPage) {
        this.classPage = classPage;
    }

    public void setCodeGroupPage(int codeGroupPage) {
        this.codeGroupPage = codeGroupPage;
    }

    public void setDatePage(String datePage) {
        this.datePage = datePage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgPage(String imgPage) {
        this.imgPage = imgPage;
    }

    public void setTextPageAr(String textPageAr) {
        this.textPageAr = textPageAr;
    }

    public void setTextPageEn(String textPageEn) {
        this.textPageEn = textPageEn;
    }

    public void setTitlePageAr(String titlePageAr) {
        this.titlePageAr = titlePageAr;
    }

    public void setTitlePageEn(String titlePageEn) {
        this.titlePageEn = titlePageEn;
    }

    public void setWordPageAr(String wordPageAr) {
        this.wordPageAr = wordPageAr;
    }

    public void setWordsPageEn(String wordsPageEn) {
        this.wordsPageEn = wordsPageEn;
    }

    /**
     * This method is not named toString, so it does not override Object.toString; string
     * concatenation and logging do not use it. A missing English title prints as "null".
     */
    public String toStrin() {
        return "id " + getId() + " title " + getTitlePageEn();
    }
}
