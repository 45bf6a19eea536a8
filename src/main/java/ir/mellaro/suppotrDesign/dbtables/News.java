/*
 * Holds one record of an int ID, the strings Title, News_date, Img and Desc, and two ints,
 * Last_update and news_cat, exposed through setters and getters. News_date is kept as text, and no
 * code in this class parses it.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class News {
    int ID;
    String Title;
    String News_date;
    String Img;
    String Desc;
    int Last_update;
    int news_cat;


    public News() {
    }

    /**
     * Arguments run title, desc, img, news_date, which differs from the field order, so callers
     * must follow this signature rather than the declarations.
     */
    public News(int ID, String title, String desc, String img, String news_date, int last_update, int news_cat) {
        this.ID = ID;
        Title = title;
        News_date = news_date;
        Img = img;
        Desc = desc;
        Last_update = last_update;
        this.news_cat = news_cat;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Title(String title) {
        Title = title;
    }

    public void set_Desc(String desc) {
        Desc = desc;
    }

    public void set_News_date(String news_date) {
        News_date = news_date;
    }

    public void set_Img(String img) {
        Img = img;
    }

    public void set_Last_update(int last_update) {
        Last_update = last_update;
    }

    public void set_news_cat(int news_cat) {
        this.news_cat = news_cat;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Title() {
        return Title;
    }

    public String get_News_date() {
        return News_date;
    }

    /**
     * Desc is read through get_News_desc even though its setter is set_Desc.
     */
    public String get_News_desc() {
        return Desc;
    }

    public String get_Img() {
        return Img;
    }

    public int get_Last_update() {
        return Last_update;
    }

    public int get_news_cat() {
        return news_cat;
    }
}
