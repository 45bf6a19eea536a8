/*
 * Holds one record of an int ID, the strings Manager, Desc, Address and Tell, and the doubles Lat
 * and Lon, written by the constructor or setters and read by the getters.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class People {
    int ID;
    String Manager;
    String Desc;
    String Address;
    String Tell;
    double Lat;
    double Lon;
    /**
     * Fields keep their defaults here, with 0.0 for Lat and Lon.
     */
    public People() {
    }

    /**
     * lat and lon arrive as boxed Double and are unboxed into the primitive fields, so passing
     * null throws NullPointerException. The setters take primitive double instead.
     */
    public People(int ID, String manager, String desc, String address, String tell, Double lat, Double lon) {
        this.ID = ID;
        Manager = manager;
        Desc = desc;
        Address = address;
        Tell = tell;
        Lat = lat;
        Lon = lon;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Manager(String manager) {
        Manager = manager;
    }

    public void set_Desc(String desc) {
        Desc = desc;
    }

    public void set_Address(String address) {
        Address = address;
    }

    public void set_Tell(String tell) {
        Tell = tell;
    }

    public void set_Lat(double lat) {
        Lat = lat;
    }

    public void set_Lon(double lon) {
        Lon = lon;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Manager() {
        return Manager;
    }

    public String get_Desc() {
        return Desc;
    }

    public String get_Address() {
        return Address;
    }

    public String get_Tell() {
        return Tell;
    }

    public double get_Lat() {
        return Lat;
    }

    public double get_Lon() {
        return Lon;
    }
}
