/*
 * Empty class in the database package, with no fields or methods.
 */
package cn.calnefen.android.model.db;

public class UserDao {
}
