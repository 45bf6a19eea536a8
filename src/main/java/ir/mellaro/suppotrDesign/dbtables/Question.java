/*
 * Holds one record of an int ID, the strings Question, Answer, Name and Question_Date, and an int
 * State, filled by the constructor or setters and read by the getters.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Question {
    int ID;
    /**
     * This field shares the class name. Java allows this, and inside the class a bare Question in
     * an expression refers to this String field.
     */
    String Question;
    String Answer;
    String Name;
    String Question_Date;
    /**
     * State is a bare int with no range check, so any value, including negatives, is accepted.
     */
    int State;

    public Question() {
    }

    public Question(int ID, String question, String answer, String name, String question_Date, int state) {
        this.ID = ID;
        Question = question;
        Answer = answer;
        Name = name;
        Question_Date = question_Date;
        State = state;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Question(String question) {
        Question = question;
    }

    public void set_Answer(String answer) {
        Answer = answer;
    }

    public void set_Name(String name) {
        Name = name;
    }

    public void set_Question_Date(String question_Date) {
        Question_Date = question_Date;
    }

    public void set_State(int state) {
        State = state;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Question() {
        return Question;
    }

    public String get_Answer() {
        return Answer;
    }

    public String get_Name() {
        return Name;
    }

    public String get_Question_Date() {
        return Question_Date;
    }

    public int get_State() {
        return State;
    }
}
