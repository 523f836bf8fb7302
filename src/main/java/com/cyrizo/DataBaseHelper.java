/*
 * Keeps a quiz app's question sets, questions, answer options, scores, per-set finish flags,
 * categories and sections in one local SQLite database and returns them as model objects. onCreate
 * builds seven tables, each keyed by an autoincrement _id, and onUpgrade drops and rebuilds all of
 * them. Insert methods write one row from their arguments, and fetch methods query, walk a cursor
 * and copy each row into a model item. Question fetches also fill each item's options through
 * getQuestionsOptions, matched on the question's id string. Methods share the db handle field; the
 * two question update methods use it without opening it, so another method must run first.
 */
package com.cyrizo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.buddy.model.ItemCategory;
import com.buddy.model.ItemHimanshu;
import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionOptions;
import com.buddy.model.ItemQuestionSetId;
import com.buddy.model.ItemScore;
import com.buddy.model.ItemSection;

import java.util.ArrayList;

/**
 * As an SQLiteOpenHelper subclass, it opens the database file lazily on the first
 * getReadableDatabase or getWritableDatabase call. That call runs onCreate if the file has no
 * schema yet, or onUpgrade if the stored version is lower than the one passed to super.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{
    /**
     * Name of the database file. Changing it makes the helper open, and build, a new empty
     * database.
     */
    public static final String DBName = "CalbeNorDatabase";

    /**
     * The table and column constants below are concatenated straight into CREATE, DROP and WHERE
     * strings. Their values are SQL identifiers, and renaming a value changes the schema.
     */
    public static final String TBNameQUESTION_SET_ID = "question_set_id";
    /**
     * Autoincrement row key, named _id as Android cursor code conventionally expects; the fetch
     * methods always read it at index 0.
     */
    public static final String Col_Question_Set_Id_AutoGen = "_id";

    /**
     * External set identifier supplied by callers. It is declared UNIQUE in onCreate, so a second
     * insert with the same value is rejected.
     */
    private static final String Col_Question_Set_Id_Id = "id";
    private static final String Col_Question_Set_Id_Title = "title";
    private static final String Col_Question_Set_Id_Description= "description";

    public static final String TBNameQUESTIONS_OPTIONS = "questions_options";
    public static final String Col_Question_Option_Id_AutoGen = "_id";

    /**
     * Links an option to its question through the question's id string, not its _id.
     * getQuestionsOptions filters on this column.
     */
    private static final String Col_Question_Option_Question_Id = "question_id";

    private static final String Col_Question_Option_Id = "id";
    private static final String Col_Question_Option_content = "content";

    /**
     * Score rows have no UNIQUE column, so every insertQuestoinScroes call appends a new row and a
     * set can hold many scores.
     */
    public static final String TBNameQUESTION_SCORE = "question_score";
    public static final String Col_Question_Score_AutoGen = "_id";

    /**
     * Same column name as in the questions table, but a separate constant because it belongs to
     * the score table.
     */
    private static final String Col_Question_Score_Question_Set_Id_Id = "question_set_id";
    private static final String Col_Question_Score_Score = "score";
    private static final String Col_Question_Score_Time_Stamp = "time_stamp";

    /**
     * Central table: every question fetch below selects the same twelve columns from it, in the
     * same order.
     */
    public static final String TBNameQUESTIONS = "questions";
    public static final String Col_Question_Id_AutoGen = "_id";

    /**
     * External question id, declared UNIQUE; updates and getQuestionsByQuestionId match on this,
     * and options point to it.
     */
    private static final String Col_Question_Id = "id";
    private static final String Col_Question_Section_Id = "section_id";
    private static final String Col_Question_Question = "question";
    private static final String Col_Question_Question_Set_Id = "question_set_id";
    private static final String Col_Question_Time_stamp = "time_stamp";
    private static final String Col_Question_Correct_Answer = "correct_answer";
    private static final String Col_Question_Feedback = "feedback";
    private static final String Col_Question_Category_id = "category_id";
    private static final String Col_Question_Category_name = "category_name";
    /**
     * Flag columns stored as strings. The fetch and update methods compare them by equality with
     * whatever string the caller passes, so callers must agree on the values used.
     */
    private static final String Col_Question_isFinish = "is_finish";
    /**
     * Filtered by getQuestionsByOpenCloseNumeracy and written by updateItemQuestionIsOver.
     */
    private static final String Col_Question_isOver = "is_over";


    /**
     * The SQL table name is the value "taylor", not the constant's name; DROP, INSERT and SELECT
     * all use this value.
     */
    public static final String TBNameQUESTION_HIMANSHU= "taylor";
    public static final String Col_Question_Himanshu_AutoGen = "_id";
    /**
     * UNIQUE, so the table keeps at most one finish-state row per question set id; changes go
     * through updateHimanshuById.
     */
    private static final String Col_Question_Himanshu_Question_Set_Id = "question_set_id";
    private static final String Col_Question_Himanshu_Question_Set_Title = "question_set_title";
    private static final String Col_Question_Himanshu_Question_Set_IsFinish = "question_set_isFinish";

    /**
     * Category rows are looked up by the id column or fetched all at once.
     */
    public static final String TBNameQUESTION_CATEGORY = "category";
    public static final String Col_Category_AutoGen = "_id";
    private static final String Col_Category_Id = "id";
    private static final String Col_Category_Title = "title";
    private static final String Col_Category_Status= "status";
    private static final String Col_Category_Timestamp = "timestamp";
    private static final String Col_Category_User_Id= "user_id";

    /**
     * Section rows carry the id of their category in category_id, which getSectionByStaticId
     * filters on.
     */
    public static final String TBNameQUESTION_SECTION = "section";
    public static final String Col_Section_AutoGen = "_id";
    private static final String Col_Section_Section_Id = "section_id";
    private static final String Col_Section_Title = "title";
    private static final String Col_Section_Status= "status";
    private static final String Col_Section_Category_Id = "category_id";
    private static final String Col_Section_Category= "category";


    Context context;
    /**
     * Shared handle reassigned by most methods before use. updateItemQuestion and
     * updateItemQuestionIsOver read it as left by an earlier call.
     */
    SQLiteDatabase db;

    String TAG = "MyDatabaseHelper";

    /**
     * Each fetch method uses its own cursor field. getQuestions holds cursor open while calling
     * getQuestionsOptions, which uses cursor2, so the outer cursor is not overwritten mid-loop.
     * Sharing one field between those two methods would break the outer iteration.
     */
    Cursor cursor = null;
    Cursor cursor2 = null;
    Cursor cursor3 = null;
    Cursor cursor4 = null;
    Cursor cursor5 = null;
    Cursor cursor6 = null;
    Cursor cursor7 = null;
    Cursor cursor8 = null;
    Cursor cursor9 = null;
    Cursor cursor10 = null;
    Cursor cursor11 = null;
    Cursor cursor12 = null;
    Cursor cursor13 = null;
    Cursor cursor14 = null;
    Cursor cursor15 = null;
    Cursor cursor16 = null;

    /**
     * Passes schema version 1 and a null cursor factory, so the default cursor type is used.
     * Raising the number makes the next open call onUpgrade, which wipes every table.
     */
    public DataBaseHelper(Context context) {
        super(context, DataBaseHelper.DBName, null, 1);
    }

    /**
     * Runs once, when the database file has no schema. SQLiteOpenHelper wraps it in a transaction,
     * so a failing statement leaves no partial schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The declared type String matches none of SQLite's INT, CHAR/CLOB/TEXT, BLOB or
        // REAL/FLOA/DOUB patterns, so these columns get NUMERIC affinity. Numeric-looking text may
        // be stored as a number, and getString still reads it back as text.
        String Table_Question_Set_Id = "Create table " + TBNameQUESTION_SET_ID + " (" +
                Col_Question_Set_Id_AutoGen + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Col_Question_Set_Id_Id + " String UNIQUE, " +
                Col_Question_Set_Id_Title + " String , " +
                Col_Question_Set_Id_Description + " String " +
                ");";


        // Twelve columns; the fetch methods read them by position 0 to 11 in this same order
        // through their column arrays.
        String Table_Question = "Create table " + TBNameQUESTIONS + " (" +
                Col_Question_Id_AutoGen + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Col_Question_Id + " String UNIQUE , " +
                Col_Question_Section_Id + " String  , " +
                Col_Question_Question + " String , " +
                Col_Question_Question_Set_Id + " String  , " +
                Col_Question_Time_stamp + " String  , " +
                Col_Question_Correct_Answer + " String  , " +
                Col_Question_Feedback + " String   , "+
                Col_Question_Category_id + " String   , "+
                Col_Question_Category_name + " String   , "+
                Col_Question_isFinish + " String   , " +
                Col_Question_isOver + " String " +
                ");";


        // Options reference questions only by storing the question id string; there is no foreign
        // key, so deleting or replacing a question leaves its options in place.
        String Table_Question_Options = "Create table " + TBNameQUESTIONS_OPTIONS + " (" +
                Col_Question_Option_Id_AutoGen + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Col_Question_Option_Question_Id + " String , " +
                Col_Question_Option_Id + " String UNIQUE , " +
                Col_Question_Option_content + " String " +
                ");";


        // No UNIQUE constraint: scores accumulate per set until deleteAll clears the table.
        String Table_Question_Scores = "Create table " + TBNameQUESTION_SCORE + " (" +
                Col_Question_Score_AutoGen + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Col_Question_Score_Question_Set_Id_Id + " String , " +
                Col_Question_Score_Score + " String , " +
                Col_Question_Score_Time_Stamp + " String " +
                ");";


        // The finish-state table holds one row per set because of the UNIQUE set id.
        String Table_Question_Himanshu = "Create table " + TBNameQUESTION_HIMANSHU + " (" +
                Col_Question_Himanshu_AutoGen + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Col_Question_Himanshu_Question_Set_Id + " String UNIQUE, " +
                Col_Question_Himanshu_Question_Set_Title + " String , " +
                Col_Question_Himanshu_Question_Set_IsFinish + " String " +
                ");";

        // Category id is UNIQUE, so getCategoryByStaticId returns at most one item.
        String Table_Question_Category = "Create table " + TBNameQUESTION_CATEGORY + " (" +
                Col_Category_AutoGen + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Col_Category_Id + " String UNIQUE, " +
                Col_Category_Title + " String , " +
                Col_Category_Status + " String , " +
                Col_Category_Timestamp + " String , " +
                Col_Category_User_Id + " String " +
                ");";

        // section_id is UNIQUE, but category_id is not, so one category can have many sections.
        String Table_Question_Section= "Create table " + TBNameQUESTION_SECTION + " (" +
                Col_Section_AutoGen+ " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Col_Section_Section_Id + " String UNIQUE, " +
                Col_Section_Title + " String , " +
                Col_Section_Status + " String , " +
                Col_Section_Category_Id + " String , " +
                Col_Section_Category + " String " +
                ");";


        // No table refers to another through a constraint, so the order of these statements does
        // not matter. A failure in any of them throws and rolls back the whole creation.
        db.execSQL(Table_Question_Set_Id);
        db.execSQL(Table_Question);
        db.execSQL(Table_Question_Options);
        db.execSQL(Table_Question_Scores);
        db.execSQL(Table_Question_Himanshu);
        db.execSQL(Table_Question_Category);
        db.execSQL(Table_Question_Section);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop old table..
        db.execSQL("DROP TABLE IF EXISTS " + TBNameQUESTION_SET_ID);
        // IF EXISTS keeps the drop from failing when a table was never created. All seven tables,
        // including scores and finish states, are dropped, so an upgrade loses all stored data
        // before onCreate rebuilds empty tables.
        db.execSQL("DROP TABLE IF EXISTS " + TBNameQUESTIONS);
        db.execSQL("DROP TABLE IF EXISTS " + TBNameQUESTIONS_OPTIONS);
        db.execSQL("DROP TABLE IF EXISTS " + TBNameQUESTION_SCORE);
        db.execSQL("DROP TABLE IF EXISTS " + TBNameQUESTION_HIMANSHU);
        db.execSQL("DROP TABLE IF EXISTS " + TBNameQUESTION_SECTION);
        db.execSQL("DROP TABLE IF EXISTS " + TBNameQUESTION_CATEGORY);

        // Create table again..
        onCreate(db);
    }

    // -------------------------------------------------
    // Section - Insert Question set id..
    // -------------------------------------------------

    public void insertQuestoinSetIdItem(String Id, String Title, String Description)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // A null argument is stored as SQL NULL; a null Id therefore does not clash with other
        // rows under the UNIQUE rule.
        ContentValues values = new ContentValues();

        values.put(Col_Question_Set_Id_Id, Id);
        values.put(Col_Question_Set_Id_Title, Title);
        values.put(Col_Question_Set_Id_Description, Description);


        // Insert the new row,,..
        db.insert(TBNameQUESTION_SET_ID, null, values);
        // The insert result is not checked. On a UNIQUE conflict SQLiteDatabase.insert logs the
        // error and returns -1 instead of throwing, so this message appears either way. Calling
        // twice with Id "7" leaves one row.
        Log.d(TAG, "Item Questions set id item data saved ");

    }

    // -----------------------------------------------
    // Section - Fetch all question set id's..
    // -----------------------------------------------

    public ArrayList<ItemQuestionSetId> getQuestionSetId()
    {
        // Returns an empty list when the table has no rows; there is no ORDER BY, so item order is
        // whatever SQLite returns.
        ArrayList<ItemQuestionSetId> itemQuestions = new ArrayList<ItemQuestionSetId>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        // The order of this array fixes the indexes read below: 0 _id, 1 id, 2 title, 3
        // description.
        String[] table_coloums = {Col_Question_Set_Id_AutoGen ,Col_Question_Set_Id_Id ,
                Col_Question_Set_Id_Title , Col_Question_Set_Id_Description};

        cursor3 = db.query(TBNameQUESTION_SET_ID, table_coloums, null, null, null, null, null);

        // The count check guards the do-while, whose body runs once before the moveToNext test; on
        // an empty cursor getString would fail.
        if ((cursor3 != null) && (cursor3.getCount() > 0))
        {
            cursor3.moveToFirst();

            do
            {

                // _id is an INTEGER; getString returns its decimal text, so row 3 gives "3".
                String gen_id = cursor3.getString(0);
                String id = cursor3.getString(1);
                String title = cursor3.getString(2);
                String description = cursor3.getString(3);

                ItemQuestionSetId item = new ItemQuestionSetId();

                item.setGenId(gen_id);
                item.setId(id);
                item.setTitle(title);
                item.setDescription(description);

                itemQuestions.add(item);

            } while (cursor3.moveToNext());

        }

        // The returned list holds plain strings copied out of the cursor, so it stays usable after
        // the cursor is closed.
        cursor3.close();
        return itemQuestions;
    }

    // -------------------------------------------------
    // Section - Insert Questions..
    // -------------------------------------------------

    public void insertQuestoinItem(String Id, String Section_id, String Question, String Qesstion_Set_Id,
                                   String time_starp, String correct_answer, String feedback,
                                   String question_category_id,String question_category_name
                                    ,String isFinish,
                                   ArrayList<ItemQuestionOptions> arrayList,
                                    String isOver)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // Writes the question row first, then its options. The writes are separate and not in a
        // transaction, so a failure part way leaves the question with only some of its options.
        ContentValues values = new ContentValues();
        values.put(Col_Question_Id, Id);
        values.put(Col_Question_Section_Id, Section_id);
        values.put(Col_Question_Question, Question);
        values.put(Col_Question_Question_Set_Id, Qesstion_Set_Id);
        values.put(Col_Question_Time_stamp, time_starp);
        values.put(Col_Question_Correct_Answer, correct_answer);
        values.put(Col_Question_Feedback, feedback);
        values.put(Col_Question_Category_id, question_category_id);
        values.put(Col_Question_Category_name, question_category_name);
        values.put(Col_Question_isFinish, isFinish);
        values.put(Col_Question_isOver, isOver);


        // Insert the new row,,..
        db.insert(TBNameQUESTIONS, null, values);
        // The logged text does not reflect the insert result: a duplicate question id returns -1
        // from insert and this still logs.
        Log.d(TAG, "Item Questions item data saved ");

        // arrayList must be non-null because size() is called on it. An empty list writes the
        // question with no options. Each option is stored with this question's Id, which is the
        // key getQuestionsOptions later matches. Each call reopens the writable handle through
        // insertQuestoinOptionItem.
        for(int i=0; i < arrayList.size() ; i ++)
        {
            if(arrayList.size() != 0)
            {
                insertQuestoinOptionItem(Id, arrayList.get(i).getId(), arrayList.get(i).getContent());
            }
        }

    }

    // -------------------------------------------------------
    // Section - Fetch all questions
    // -------------------------------------------------------

    public ArrayList<ItemQuestion> getQuestions()
    {
        // Returns every question with its options attached; an empty table yields an empty list.
        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        // Indexes 0 to 11 read below follow this array: _id, id, section_id, question,
        // question_set_id, time_stamp, correct_answer, feedback, category_id, category_name,
        // is_finish, is_over.
        String[] table_coloums = {Col_Question_Id_AutoGen ,Col_Question_Id, Col_Question_Section_Id,
                Col_Question_Question, Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer,Col_Question_Feedback, Col_Question_Category_id,
                Col_Question_Category_name, Col_Question_isFinish, Col_Question_isOver};

        // No selection and no ORDER BY: all rows, in the order SQLite returns them.
        cursor = db.query(TBNameQUESTIONS, table_coloums, null, null, null, null, null);

        if ((cursor != null) && (cursor.getCount() > 0))
        {
            cursor.moveToFirst();

            do
            {

                String gen_id = cursor.getString(0);
                String id = cursor.getString(1);
                String section_id = cursor.getString(2);
                String question = cursor.getString(3);
                String question_set_id = cursor.getString(4);
                String time_stamp = cursor.getString(5);
                String correct_answer = cursor.getString(6);
                String feedback = cursor.getString(7);
                String category_id = cursor.getString(8);
                String category_name = cursor.getString(9);
                String is_finish = cursor.getString(10);
                String is_Over = cursor.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                item.setSection_id(section_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                // One options query per question row, keyed by the id string at index 1 rather
                // than the _id at index 0. Ten questions mean eleven queries in total. This inner
                // call also reassigns db, which is harmless since it returns the same open
                // database.
                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor.moveToNext());

        }

        // The list is fully built before the cursor closes; the option lists were built and their
        // cursors closed inside the loop.
        cursor.close();
        return itemQuestions;
    }

    // -------------------------------------------------
    // Section - Update IsFinish status..(Update Statement)
    // -------------------------------------------------

    public void updateItemQuestion(String key, String isFinish)
    {
        // This method does not open the database. It relies on db having been set by an earlier
        // call on this instance, such as any fetch or insert.
        Log.d(TAG, "updateItemQuestion " + key + " ::::: " + isFinish);

        ContentValues values = new ContentValues();
        values.put(Col_Question_isFinish, isFinish);
        // Matches the question's external id; since that column is UNIQUE, at most one row
        // changes, and no match changes nothing. String.valueOf turns a null key into the text
        // "null".
        db.update(TBNameQUESTIONS, values, "id = ?", new String[] {String.valueOf(key)});
        Log.d(TAG, "Item Questions updated ");
    }

    // -------------------------------------------------
    // Section - Update IsOver status..(Update Statement)
    // -------------------------------------------------

    public void updateItemQuestionIsOver(String key, String isOver)
    {
        // Like updateItemQuestion, this writes through the db field left by an earlier call, and
        // it changes only is_over.
        Log.d(TAG, "updateItemQuestion isOver " + key + " ::::: " + isOver);

        ContentValues values = new ContentValues();
        values.put(Col_Question_isOver, isOver);
        // Same id match as updateItemQuestion: zero or one row updated, and the returned count is
        // not used.
        db.update(TBNameQUESTIONS, values, "id = ?", new String[] {String.valueOf(key)});
        Log.d(TAG, "Item Questions isOver updated ");
    }

    // -------------------------------------------------
    // Section - Insert Questions options
    // -------------------------------------------------

    public void insertQuestoinOptionItem(String Qestion_Id, String Id, String Content)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // Qestion_Id becomes question_id, the key getQuestionsOptions filters on; option Id is
        // UNIQUE across all questions, not just within one.
        ContentValues values = new ContentValues();
        values.put(Col_Question_Option_Question_Id, Qestion_Id);
        values.put(Col_Question_Option_Id, Id);
        values.put(Col_Question_Option_content, Content);

        // Insert the new row,,..
        db.insert(TBNameQUESTIONS_OPTIONS, null, values);
        // Logged whether or not the insert succeeded; a repeated option id makes insert return -1
        // without throwing.
        Log.d(TAG, "Item Questions options  saved ");

    }


    // -------------------------------------------------
    // Section - Fetch the options of one question
    // -------------------------------------------------

    public ArrayList<ItemQuestionOptions> getQuestionsOptions(String Id)
    {
        // Returns an empty list when the question has no options, which is what the callers then
        // attach to the item.
        ArrayList<ItemQuestionOptions> itemQuestionOptions = new ArrayList<ItemQuestionOptions>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Option_Id_AutoGen, Col_Question_Option_Question_Id,
                Col_Question_Option_Id , Col_Question_Option_content};

        // With Id "q12" the query becomes question_id=? bound to "q12", returning every option
        // stored for that question.
        String selection = Col_Question_Option_Question_Id + "=?";
        // String.valueOf maps a null Id to the text "null", so a null argument matches no ordinary
        // rows instead of throwing at bind time.
        String[] selectionArgs = {String.valueOf(Id)};

        // The trailing nulls are groupBy, having, orderBy and limit, so all matching options come
        // back with no defined order.
        cursor2 = db.query(TBNameQUESTIONS_OPTIONS, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor2 != null) && (cursor2.getCount() > 0))
        {
            cursor2.moveToFirst();

            do
            {
                String gen_id = cursor2.getString(0);
                String question_id = cursor2.getString(1);
                String question_option_id = cursor2.getString(2);
                String question_option_content = cursor2.getString(3);

                ItemQuestionOptions item = new ItemQuestionOptions();

                item.setGen_id(gen_id);
                item.setQuestion_id(question_id);
                item.setId(question_option_id);
                item.setContent(question_option_content);

                itemQuestionOptions.add(item);


            } while (cursor2.moveToNext());

        }

        // Closing cursor2 here releases it before the caller's loop moves its own cursor on.
        cursor2.close();
        return itemQuestionOptions;
    }

    // -------------------------------------------------
    // Section - Fetch Questions by Question Set id.
    // -------------------------------------------------

    public ArrayList<ItemQuestion> getQuestionsById(String qid)
    {
        // Filters on question_set_id, so this returns all questions of one set, each with its
        // options.
        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Id_AutoGen, Col_Question_Id,
                Col_Question_Section_Id, Col_Question_Question,
                Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer, Col_Question_Feedback,
                Col_Question_Category_id, Col_Question_Category_name,
                Col_Question_isFinish, Col_Question_isOver};

        // The question set id is compared by equality with the bound string.
        String selection = Col_Question_Question_Set_Id + "=?";
        String[] selectionArgs = {String.valueOf(qid)};

        cursor4 = db.query(TBNameQUESTIONS, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor4 != null) && (cursor4.getCount() > 0))
        {
            cursor4.moveToFirst();

            do
            {

                String gen_id = cursor4.getString(0);
                String id = cursor4.getString(1);
                String question_id = cursor4.getString(2);
                String question = cursor4.getString(3);
                String question_set_id = cursor4.getString(4);
                String time_stamp = cursor4.getString(5);
                String correct_answer = cursor4.getString(6);
                String feedback = cursor4.getString(7);
                String category_id = cursor4.getString(8);
                String category_name = cursor4.getString(9);
                String is_finish = cursor4.getString(10);
                String is_Over = cursor4.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                // Index 2 is the section_id column, so setSection_id receives the section id
                // despite the local's name.
                item.setSection_id(question_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor4.moveToNext());

        }

        cursor4.close();
        return itemQuestions;
    }

    // -------------------------------------------------
    // Section - Fetch Questions by Question id.
    // -------------------------------------------------

    public ArrayList<ItemQuestion> getQuestionsByQuestionId(String qid)
    {
        // Matches the UNIQUE id column, so the list has zero or one element.
        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Id_AutoGen, Col_Question_Id,
                Col_Question_Section_Id, Col_Question_Question,
                Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer, Col_Question_Feedback,
                Col_Question_Category_id, Col_Question_Category_name,
                Col_Question_isFinish, Col_Question_isOver};

        // Bound through String.valueOf, so a null qid searches for the text "null" and returns an
        // empty list.
        String selection = Col_Question_Id + "=?";
        String[] selectionArgs = {String.valueOf(qid)};

        cursor12 = db.query(TBNameQUESTIONS, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor12 != null) && (cursor12.getCount() > 0))
        {
            cursor12.moveToFirst();

            do
            {

                String gen_id = cursor12.getString(0);
                String id = cursor12.getString(1);
                String question_id = cursor12.getString(2);
                String question = cursor12.getString(3);
                String question_set_id = cursor12.getString(4);
                String time_stamp = cursor12.getString(5);
                String correct_answer = cursor12.getString(6);
                String feedback = cursor12.getString(7);
                String category_id = cursor12.getString(8);
                String category_name = cursor12.getString(9);
                String is_finish = cursor12.getString(10);
                String is_Over = cursor12.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                item.setSection_id(question_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor12.moveToNext());

        }

        cursor12.close();
        return itemQuestions;
    }

    // -------------------------------------------------
    // Section - Fetch Questions by Section id.
    // -------------------------------------------------

    public ArrayList<ItemQuestion> getQuestionsBySectionId(String sid)
    {
        // Returns all questions whose section_id equals sid, each with its options.
        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Id_AutoGen, Col_Question_Id,
                Col_Question_Section_Id, Col_Question_Question,
                Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer, Col_Question_Feedback,
                Col_Question_Category_id, Col_Question_Category_name,
                Col_Question_isFinish, Col_Question_isOver};

        // Equality on section_id; many questions can share one section.
        String selection = Col_Question_Section_Id + "=?";
        String[] selectionArgs = {String.valueOf(sid)};

        cursor11 = db.query(TBNameQUESTIONS, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor11 != null) && (cursor11.getCount() > 0))
        {
            cursor11.moveToFirst();

            do
            {

                String gen_id = cursor11.getString(0);
                String id = cursor11.getString(1);
                String question_id = cursor11.getString(2);
                String question = cursor11.getString(3);
                String question_set_id = cursor11.getString(4);
                String time_stamp = cursor11.getString(5);
                String correct_answer = cursor11.getString(6);
                String feedback = cursor11.getString(7);
                String category_id = cursor11.getString(8);
                String category_name = cursor11.getString(9);
                String is_finish = cursor11.getString(10);
                String is_Over = cursor11.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                item.setSection_id(question_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor11.moveToNext());

        }

        cursor11.close();
        return itemQuestions;
    }

    // -----------------------------------------------------
    // Section - Fetch Questions By is finish status
    // -----------------------------------------------------

    public ArrayList<ItemQuestion> getQuestionsByIsFinished(String isFinished)
    {
        // Returns every question whose is_finish equals the given string, across all sets.
        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Id_AutoGen ,Col_Question_Id, Col_Question_Section_Id,
                Col_Question_Question, Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer,Col_Question_Feedback, Col_Question_Category_id,
                Col_Question_Category_name, Col_Question_isFinish, Col_Question_isOver};

        // The placeholder sits on the left of the comparison; equality is symmetric, so it selects
        // the same rows as is_finish=?. With "1", only rows whose is_finish equals "1" are
        // returned.
        String selection = "?=" + Col_Question_isFinish;
        String[] selectionArgs = {String.valueOf(isFinished)};

        // Bound args go through String.valueOf above, so a null isFinished becomes "null" and
        // matches nothing.
        cursor6 = db.query(TBNameQUESTIONS, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor6 != null) && (cursor6.getCount() > 0))
        {
            cursor6.moveToFirst();

            do
            {

                String gen_id = cursor6.getString(0);
                String id = cursor6.getString(1);
                String question_id = cursor6.getString(2);
                String question = cursor6.getString(3);
                String question_set_id = cursor6.getString(4);
                String time_stamp = cursor6.getString(5);
                String correct_answer = cursor6.getString(6);
                String feedback = cursor6.getString(7);
                String category_id = cursor6.getString(8);
                String category_name = cursor6.getString(9);
                String is_finish = cursor6.getString(10);
                String is_Over = cursor6.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                item.setSection_id(question_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor6.moveToNext());

        }

        cursor6.close();
        return itemQuestions;
    }


    // -----------------------------------------------------
    // Section - Fetch Questions By Question set Id AND is finish status
    // -----------------------------------------------------

    public ArrayList<ItemQuestion> getQuestionsByQuestionSetIdANDIsFinished(
            String keyQuestionSetId, String isFinished)
    {
        // Logs the filter values before querying, so an empty result can be matched to its inputs
        // in the log.
        Log.d(TAG, "keyQuestionSetId : " + keyQuestionSetId);
        Log.d(TAG, "isFinished : " + isFinished);

        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Id_AutoGen ,Col_Question_Id, Col_Question_Section_Id,
                Col_Question_Question, Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer,Col_Question_Feedback, Col_Question_Category_id,
                Col_Question_Category_name, Col_Question_isFinish, Col_Question_isOver};

        // Builds question_set_id=? and is_finish=?; the args array below must list the set id
        // first and the flag second to match these placeholders.
        String selection = Col_Question_Question_Set_Id  + "=" + "? and " + Col_Question_isFinish +"=?";

        // The args go in directly without String.valueOf, and Android throws
        // IllegalArgumentException when a bind value is null, so both arguments must be non-null.
        cursor13 = db.query(TBNameQUESTIONS, table_coloums,
                selection, new String[] {keyQuestionSetId, isFinished}
                , null, null, null);

        if ((cursor13 != null) && (cursor13.getCount() > 0))
        {
            cursor13.moveToFirst();

            do
            {

                String gen_id = cursor13.getString(0);
                String id = cursor13.getString(1);
                String question_id = cursor13.getString(2);
                String question = cursor13.getString(3);
                String question_set_id = cursor13.getString(4);
                String time_stamp = cursor13.getString(5);
                String correct_answer = cursor13.getString(6);
                String feedback = cursor13.getString(7);
                String category_id = cursor13.getString(8);
                String category_name = cursor13.getString(9);
                String is_finish = cursor13.getString(10);
                String is_Over = cursor13.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                item.setSection_id(question_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor13.moveToNext());

        }

        cursor13.close();
        return itemQuestions;
    }

    // -----------------------------------------------------
    // Section - Fetch Questions By Question set Id AND category Id
    // -----------------------------------------------------

    public ArrayList<ItemQuestion> getQuestionsByIdANDCategoryId(
            String q_set_id, String cat_id)
    {
        // Logs both filter values for the same reason as the other combined-filter fetches.
        Log.d(TAG, "q_set_id : " + q_set_id);
        Log.d(TAG, "cat_id : " + cat_id);

        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Id_AutoGen ,Col_Question_Id, Col_Question_Section_Id,
                Col_Question_Question, Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer,Col_Question_Feedback, Col_Question_Category_id,
                Col_Question_Category_name, Col_Question_isFinish, Col_Question_isOver};

        // Builds question_set_id=? and category_id=?, bound in order from q_set_id and cat_id.
        String selection = Col_Question_Question_Set_Id  + "=" + "? and " + Col_Question_Category_id +"=?";

        // Null arguments throw at bind time here, because they are not passed through
        // String.valueOf.
        cursor15 = db.query(TBNameQUESTIONS, table_coloums,
                selection, new String[] {q_set_id, cat_id}
                , null, null, null);

        if ((cursor15 != null) && (cursor15.getCount() > 0))
        {
            cursor15.moveToFirst();

            do
            {

                String gen_id = cursor15.getString(0);
                String id = cursor15.getString(1);
                String question_id = cursor15.getString(2);
                String question = cursor15.getString(3);
                String question_set_id = cursor15.getString(4);
                String time_stamp = cursor15.getString(5);
                String correct_answer = cursor15.getString(6);
                String feedback = cursor15.getString(7);
                String category_id = cursor15.getString(8);
                String category_name = cursor15.getString(9);
                String is_finish = cursor15.getString(10);
                String is_Over = cursor15.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                item.setSection_id(question_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor15.moveToNext());

        }

        cursor15.close();
        return itemQuestions;
    }

    // -----------------------------------------------------
    // Section - Fetch Questions By Question set Id, category Id AND is over status
    // -----------------------------------------------------

    public ArrayList<ItemQuestion> getQuestionsByOpenCloseNumeracy(
            String q_set_id, String cat_id, String isOver)
    {
        // Logs all three filter values before querying.
        Log.d(TAG, "q_set_id : " + q_set_id);
        Log.d(TAG, "cat_id : " + cat_id);
        Log.d(TAG, "isOver : " + isOver);

        ArrayList<ItemQuestion> itemQuestions = new ArrayList<ItemQuestion>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Id_AutoGen ,Col_Question_Id, Col_Question_Section_Id,
                Col_Question_Question, Col_Question_Question_Set_Id, Col_Question_Time_stamp,
                Col_Question_Correct_Answer,Col_Question_Feedback, Col_Question_Category_id,
                Col_Question_Category_name, Col_Question_isFinish, Col_Question_isOver};

        // With ("5", "2", "0") the query becomes question_set_id=? and category_id=? and is_over=?
        // bound to 5, 2 and 0 in that order, returning only rows matching all three.
        String selection = Col_Question_Question_Set_Id  + "=" + "? and " + Col_Question_Category_id
                +"=? and " + Col_Question_isOver + "=?";

        // The three args must be non-null and in placeholder order; a null one throws
        // IllegalArgumentException before any row is read.
        cursor16 = db.query(TBNameQUESTIONS, table_coloums,
                selection, new String[] {q_set_id, cat_id, isOver}
                , null, null, null);

        if ((cursor16 != null) && (cursor16.getCount() > 0))
        {
            cursor16.moveToFirst();

            do
            {

                String gen_id = cursor16.getString(0);
                String id = cursor16.getString(1);
                String question_id = cursor16.getString(2);
                String question = cursor16.getString(3);
                String question_set_id = cursor16.getString(4);
                String time_stamp = cursor16.getString(5);
                String correct_answer = cursor16.getString(6);
                String feedback = cursor16.getString(7);
                String category_id = cursor16.getString(8);
                String category_name = cursor16.getString(9);
                String is_finish = cursor16.getString(10);
                String is_Over = cursor16.getString(11);

                ItemQuestion item = new ItemQuestion();

                item.setGen_Id(gen_id);
                item.setId(id);
                item.setSection_id(question_id);
                item.setQuestion(question);
                item.setQuestion_set_id(question_set_id);
                item.setTime_stamp(time_stamp);
                item.setCorrect_answer(correct_answer);
                item.setFeedback(feedback);
                item.setQuestion_category_id(category_id);
                item.setQuestion_category_name(category_name);
                item.setIsFinish(is_finish);
                item.setIsOver(is_Over);

                ArrayList<ItemQuestionOptions> itemQuestionOptions = getQuestionsOptions(id);
                item.setItemQuestionOptions(itemQuestionOptions);

                itemQuestions.add(item);

            } while (cursor16.moveToNext());

        }

        cursor16.close();
        return itemQuestions;
    }


    // -----------------------------------------------
    // Section - Insert Questions Score's..
    // -----------------------------------------------

    public void insertQuestoinScroes(String qset_id, String Score, String time_stamp)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // Always appends: there is no UNIQUE column in the score table, so repeated calls for one
        // set keep every score as a separate row.
        ContentValues values = new ContentValues();

        values.put(Col_Question_Score_Question_Set_Id_Id, qset_id);
        values.put(Col_Question_Score_Score, Score);
        values.put(Col_Question_Score_Time_Stamp, time_stamp);

        // Insert the new row,,..
        db.insert(TBNameQUESTION_SCORE, null, values);
        // Logged whether or not insert returned a row id.
        Log.d(TAG, "scroes item data saved ");

    }

    // -----------------------------------------------
    // Section - Fetch Score's Data..
    // -----------------------------------------------

    public ArrayList<ItemScore> getQuestionScroes()
    {
        // Returns all score rows for all sets; empty when none exist or after deleteAll.
        ArrayList<ItemScore> itemQuestions = new ArrayList<ItemScore>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        // Index order for the reads below: 0 _id, 1 question_set_id, 2 score, 3 time_stamp.
        String[] table_coloums = {Col_Question_Score_AutoGen ,Col_Question_Score_Question_Set_Id_Id ,
                Col_Question_Score_Score , Col_Question_Score_Time_Stamp};

        // No ORDER BY, so callers should not rely on the scores coming back in time order.
        cursor5 = db.query(TBNameQUESTION_SCORE, table_coloums, null, null, null, null, null);

        if ((cursor5 != null) && (cursor5.getCount() > 0))
        {
            cursor5.moveToFirst();

            do
            {

                String gen_id = cursor5.getString(0);
                String question_set_id = cursor5.getString(1);
                String score = cursor5.getString(2);
                String time_stamp = cursor5.getString(3);

                ItemScore item = new ItemScore();

                item.setGen_id(gen_id);
                item.setQuestion_set_id(question_set_id);
                item.setScore(score);
                item.setTime_stamp(time_stamp);

                itemQuestions.add(item);

            } while (cursor5.moveToNext());

        }

        cursor5.close();
        return itemQuestions;
    }

    // -------------------------------------------------------
    // Section - Fetch question scores , based on Question set Id
    // -------------------------------------------------------

    public ArrayList<ItemScore> getQuestionScroesBy(String qid)
    {
        // Same as getQuestionScroes but limited to one question set.
        ArrayList<ItemScore> itemQuestions = new ArrayList<ItemScore>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Score_AutoGen ,Col_Question_Score_Question_Set_Id_Id ,
                Col_Question_Score_Score , Col_Question_Score_Time_Stamp};

        // Equality on question_set_id; a set with several recorded scores yields several items.
        String selection = Col_Question_Score_Question_Set_Id_Id + "=?";
        String[] selectionArgs = {String.valueOf(qid)};

        cursor8 = db.query(TBNameQUESTION_SCORE, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor8 != null) && (cursor8.getCount() > 0))
        {
            cursor8.moveToFirst();

            do
            {

                String gen_id = cursor8.getString(0);
                String question_set_id = cursor8.getString(1);
                String score = cursor8.getString(2);
                String time_stamp = cursor8.getString(3);

                ItemScore item = new ItemScore();

                item.setGen_id(gen_id);
                item.setQuestion_set_id(question_set_id);
                item.setScore(score);
                item.setTime_stamp(time_stamp);

                itemQuestions.add(item);

            } while (cursor8.moveToNext());

        }

        cursor8.close();
        return itemQuestions;
    }

    // ----------------------------------------------------------------------
    // Section - Save question set finish state.
    // ----------------------------------------------------------------------

    public void insertQuestoinHimanshu(String qid, String qtitle, String isFinish)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // Because question_set_id is UNIQUE here, a second call for the same set is rejected by
        // insert returning -1, and the stored flag stays as it was; updateHimanshuById changes it.
        ContentValues values = new ContentValues();

        values.put(Col_Question_Himanshu_Question_Set_Id, qid);
        values.put(Col_Question_Himanshu_Question_Set_Title, qtitle);
        values.put(Col_Question_Himanshu_Question_Set_IsFinish, isFinish);


        // Insert the new row,,..
        db.insert(TBNameQUESTION_HIMANSHU, null, values);
        // Logged even when the UNIQUE constraint rejected the row.
        Log.d(TAG, "Taylor Questions set id item data saved ");
    }

    // ----------------------------------------------------------------------
    // Section - Fetch question sets by finish state.
    // ----------------------------------------------------------------------

    public ArrayList<ItemHimanshu> getQuestionHimanshu(String isFinish)
    {
        // Returns the sets whose stored finish flag equals the given string.
        ArrayList<ItemHimanshu> itemQuestions = new ArrayList<ItemHimanshu>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Question_Himanshu_AutoGen ,Col_Question_Himanshu_Question_Set_Id ,
                Col_Question_Himanshu_Question_Set_Title , Col_Question_Himanshu_Question_Set_IsFinish};

        // Equality on the finish-flag column, bound below through String.valueOf.
        String questionIsFinished = Col_Question_Himanshu_Question_Set_IsFinish + "=?";
        String[] selectionArgs = {String.valueOf(isFinish)};

        // The eight-argument query form with null groupBy, having, orderBy and limit.
        cursor7 = db.query(TBNameQUESTION_HIMANSHU, table_coloums, questionIsFinished, selectionArgs, null, null, null, null );

        if ((cursor7 != null) && (cursor7.getCount() > 0))
        {
            cursor7.moveToFirst();

            do
            {
                String gen_id = cursor7.getString(0);
                String question_set_id = cursor7.getString(1);
                String question_set_title = cursor7.getString(2);
                String question_set_isFinish = cursor7.getString(3);

                ItemHimanshu item = new ItemHimanshu();

                item.setGenId(gen_id);
                item.setQuestion_set_id(question_set_id);
                item.setQuestion_set_title(question_set_title);
                item.setQuestion_set_isFinish(question_set_isFinish);

                itemQuestions.add(item);

            } while (cursor7.moveToNext());

        }

        cursor7.close();
        return itemQuestions;
    }

    // -----------------------------------------------------
    // Section - Update set id status..(Update Statement)
    // -----------------------------------------------------

    public void updateHimanshuById(String qid , String isFinish)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // Unlike the question update methods, this one opens the writable database itself before
        // updating.
        ContentValues cv = new ContentValues();


        cv.put(Col_Question_Himanshu_Question_Set_IsFinish, isFinish);
        // Updates the flag of the row with this set id. With no such row nothing is written and no
        // row is created, so insertQuestoinHimanshu must have run for that set first.
        db.update(TBNameQUESTION_HIMANSHU, cv, Col_Question_Himanshu_Question_Set_Id + "=?",
                new String[] {String.valueOf(qid)});
        Log.d(TAG, "update HimanshuById ");

    }

    // ---------------------------------------------------------------------
    // Section - Delete complete table (score)
    // ---------------------------------------------------------------------
    public void deleteAll(){
        // The local db shadows the field, so only this local reference is used here and the field
        // is not reassigned.
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row, and only in the score table; all other tables are
        // untouched.
        db.delete(TBNameQUESTION_SCORE, null, null);
        // Closes the handle; later calls to getWritableDatabase or getReadableDatabase open it
        // again.
        db.close();
        Log.d(TAG,"deleteAll");
    }

    // ---------------------------------------------------------------------
    // Section - Category
    // ---------------------------------------------------------------------

    // -----------------------------------------------------
    // Section - Insert Question Category..
    // -----------------------------------------------------

    public void insertQuestoinCategory(String Id, String Title, String Status, String Timestamp, String User_Id)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // Category id is UNIQUE, so inserting an existing id makes insert return -1 and leaves the
        // old row unchanged.
        ContentValues values = new ContentValues();

        values.put(Col_Category_Id, Id);
        values.put(Col_Category_Title, Title);
        values.put(Col_Category_Status, Status);
        values.put(Col_Category_Timestamp, Timestamp);
        values.put(Col_Category_User_Id, User_Id);

        // Insert the new row,,...
        db.insert(TBNameQUESTION_CATEGORY, null, values);
        Log.d(TAG, "TBNameQUESTION_CATEGORY  set id item data saved ");

    }

    /**
     * Looks up categories by the external id column; because that column is UNIQUE, the list has
     * zero or one element.
     */
    public ArrayList<ItemCategory> getCategoryByStaticId(String categoryId)
    {

        ArrayList<ItemCategory> itemCategories = new ArrayList<ItemCategory>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        // Index order for the reads below: _id, id, title, status, timestamp, user_id.
        String[] table_coloums = {Col_Category_AutoGen ,Col_Category_Id ,
                Col_Category_Title , Col_Category_Status, Col_Category_Timestamp, Col_Category_User_Id};

        // String.valueOf makes a null categoryId the text "null", giving an empty result instead
        // of an exception.
        String selection = Col_Category_Id + "=?";
        String[] selectionArgs = {String.valueOf(categoryId)};

        cursor9 = db.query(TBNameQUESTION_CATEGORY, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor9 != null) && (cursor9.getCount() > 0))
        {
            cursor9.moveToFirst();

            do
            {
                String gen_id = cursor9.getString(0);
                String category_id = cursor9.getString(1);
                String category_title = cursor9.getString(2);
                String category_status = cursor9.getString(3);
                String category_timestamp = cursor9.getString(4);
                String category_user_id = cursor9.getString(5);

                ItemCategory item = new ItemCategory();

                item.setGenId(gen_id);
                item.setId(category_id);
                item.setTitle(category_title);
                item.setStatus(category_status);
                item.setTimestamp(category_timestamp);
                item.setUser_id(category_user_id);

                itemCategories.add(item);

            } while (cursor9.moveToNext());

        }

        cursor9.close();
        return itemCategories;
    }

    // -------------------------------------------------------
    // Section - Fetch all Category
    // -------------------------------------------------------

    public ArrayList<ItemCategory> getAllCategory()
    {
        // Returns every category row, in no defined order, or an empty list.
        ArrayList<ItemCategory> itemCategories = new ArrayList<ItemCategory>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Category_AutoGen , Col_Category_Id,
                Col_Category_Title, Col_Category_Status, Col_Category_Timestamp, Col_Category_User_Id};

        // No selection, so all categories are read.
        cursor14 = db.query(TBNameQUESTION_CATEGORY, table_coloums, null, null, null, null, null);

        if ((cursor14 != null) && (cursor14.getCount() > 0))
        {
            cursor14.moveToFirst();

            do
            {

                String gen_id = cursor14.getString(0);
                String category_id = cursor14.getString(1);
                String category_title = cursor14.getString(2);
                String category_status = cursor14.getString(3);
                String category_timestamp = cursor14.getString(4);
                String category_user_id = cursor14.getString(5);

                ItemCategory item = new ItemCategory();

                item.setGenId(gen_id);
                item.setId(category_id);
                item.setTitle(category_title);
                item.setStatus(category_status);
                item.setTimestamp(category_timestamp);
                item.setUser_id(category_user_id);

                itemCategories.add(item);

            } while (cursor14.moveToNext());

        }

        cursor14.close();
        return itemCategories;
    }

    // -----------------------------------------------------
    // Section - Insert Question Section..
    // -----------------------------------------------------

    public void insertQuestoinSection(String Section_Id, String Title, String Status, String category_Id, String category)
    {
        // Gets the data repository in write mode.
        db = getWritableDatabase();

        // section_id is UNIQUE, so a repeated Section_Id is rejected by insert returning -1.
        // category_Id is stored for getSectionByStaticId to filter on.
        ContentValues values = new ContentValues();

        values.put(Col_Section_Section_Id, Section_Id);
        values.put(Col_Section_Title, Title);
        values.put(Col_Section_Status, Status);
        values.put(Col_Section_Category_Id, category_Id);
        values.put(Col_Section_Category, category);

        // Insert the new row,,...
        db.insert(TBNameQUESTION_SECTION, null, values);
        Log.d(TAG, "TBNameQUESTION_SECTION   item data saved ");

    }

    /**
     * The argument is matched against the section's category_id column, so this returns all
     * sections belonging to one category, not a section by its own id.
     */
    public ArrayList<ItemSection> getSectionByStaticId(String categoryId)
    {

        ArrayList<ItemSection> itemSections = new ArrayList<ItemSection>();

        // Gets the data repository in read mode.
        db = getReadableDatabase();

        String[] table_coloums = {Col_Section_AutoGen ,Col_Section_Section_Id ,
                Col_Section_Title , Col_Section_Status, Col_Section_Category_Id, Col_Section_Category};

        // Equality on category_id; a category with three sections yields three items.
        String selection = Col_Section_Category_Id + "=?";
        String[] selectionArgs = {String.valueOf(categoryId)};

        cursor10 = db.query(TBNameQUESTION_SECTION, table_coloums, selection, selectionArgs, null, null, null, null );

        if ((cursor10 != null) && (cursor10.getCount() > 0))
        {
            cursor10.moveToFirst();

            do
            {
                String gen_id = cursor10.getString(0);
                String id = cursor10.getString(1);
                String title = cursor10.getString(2);
                String status = cursor10.getString(3);
                String category_id = cursor10.getString(4);
                String category = cursor10.getString(5);

                ItemSection item = new ItemSection();

                item.setGenId(gen_id);
                item.setSection_id(id);
                item.setTitle(title);
                item.setStatus(status);
                item.setCategory_id(category_id);
                item.setCategory(category);

                itemSections.add(item);

            } while (cursor10.moveToNext());

        }

        // The sections list is built before closing and stays valid afterward.
        cursor10.close();
        return itemSections;
    }


}
