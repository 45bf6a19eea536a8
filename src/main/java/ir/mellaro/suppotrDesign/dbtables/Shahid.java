/*
 * Holds one record of an int ID and five strings, Title, T_shahadat, M_shahadat, Desc and Pic, set
 * through the constructor or setters and read through matching getters.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Shahid {
    int ID;
    String Title;
    String T_shahadat;
    String M_shahadat;
    String Desc;
    String Pic;

    public Shahid() {
    }

    /**
     * T_shahadat comes before M_shahadat here; with five adjacent String parameters, a misordered
     * call compiles and stores values in the wrong fields.
     */
    public Shahid(int ID, String Title, String T_shahadat, String M_shahadat, String Desc, String Pic) {
        this.ID = ID;
        this.Title = Title;
        this.T_shahadat = T_shahadat;
        this.M_shahadat = M_shahadat;
        this.Desc = Desc;
        this.Pic = Pic;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Title(String Title) {
        this.Title = Title;
    }

    /**
     * The M_shahadat setter is declared before the T_shahadat setter, the reverse of the
     * constructor order, which has no effect on behaviour.
     */
    public void set_M_shahadat(String m_shahadat) {
        M_shahadat = m_shahadat;
    }

    public void set_T_shahadat(String t_shahadat) {
        T_shahadat = t_shahadat;
    }

    public void set_Desc(String Desc) {
        this.Desc = Desc;
    }

    public void set_Pic(String Pic) {
        this.Pic = Pic;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Title() {
        return Title;
    }

    public String get_T_shahadat() {
        return T_shahadat;
    }

    public String get_M_shahadat() {
        return M_shahadat;
    }

    public String get_Desc() {
        return Desc;
    }

    public String get_Pic() {
        return Pic;
    }
}
