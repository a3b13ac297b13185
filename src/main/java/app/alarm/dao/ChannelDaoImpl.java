/*
 * Writes rows of notification_channel_table through three statement adapters and one prepared
 * delete, each run in a callable handed to d1.f_2.c with the caller's continuation. Each operation
 * calls __db.e() before its work, __db.D() only after that work returns, and __db.i() in a
 * finally, so a failure skips D(). Unlike the alarm DAO it has no reads, and its deleteById
 * selects rows by the alarm foreign key, not by channel_id.
 */
package app.alarm.dao;

import d1.g0_2;
import d1.j_2;
import d1.k_2;
import d1.w_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import xb.NotificationChannel2;

public final class ChannelDaoImpl extends ChannelDao {
  private final w_2 __db;

  private final k_2<NotificationChannel2> __insertionAdapterOfNotificationChannel;

  private final j_2<NotificationChannel2> __deletionAdapterOfNotificationChannel;

  private final j_2<NotificationChannel2> __updateAdapterOfNotificationChannel;

  private final g0_2 __preparedStmtOfDeleteById;

  public ChannelDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationChannel = new k_2<NotificationChannel2>(__db) {
      @Override
      public String e() {
        // nullif turns a bound channel id of 0 into SQL NULL, while any other id, for example 7,
        // is stored as given. With OR REPLACE, a clash on a uniqueness constraint replaces the
        // existing row.
        return "INSERT OR REPLACE INTO `notification_channel_table` (`channel_id`,`fk_alarm_notification_id`,`importance`,`show_badge`,`name`,`description`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(final h1.k_2 statement, final NotificationChannel2 entity) {
        // Positions follow the column list: 1 channel_id, 2 fk_alarm_notification_id, 3
        // importance, 4 show_badge, 5 name, 6 description.
        statement.q0(1, (long) entity.getChannelId());
        statement.q0(2, (long) entity.getFkAlarmNotificationId());
        statement.q0(3, (long) entity.getImportance());
        // The boolean is stored as 1 or 0.
        final int _tmp = entity.getShowBadge() ? 1 : 0;
        statement.q0(4, (long) _tmp);
        // A null name or description takes the M branch and a non-null one the z branch, at the
        // same position.
        if (entity.getName() == null) {
          statement.M(5);
        } else {
          statement.z(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.M(6);
        } else {
          statement.z(6, entity.getDescription());
        }
      }
    };
    this.__deletionAdapterOfNotificationChannel = new j_2<NotificationChannel2>(__db) {
      @Override
      public String e() {
        // Only channel_id is bound, so the other fields of the passed channel do not affect which
        // row is removed.
        return "DELETE FROM `notification_channel_table` WHERE `channel_id` = ?";
      }

      @Override
      public void i(final h1.k_2 statement, final NotificationChannel2 entity) {
        statement.q0(1, (long) entity.getChannelId());
      }
    };
    this.__updateAdapterOfNotificationChannel = new j_2<NotificationChannel2>(__db) {
      @Override
      public String e() {
        // channel_id appears both in SET and in WHERE, and both come from the same getter, so the
        // row is matched and kept under its current id. Unlike the insert, there is no nullif, so
        // an id of 0 matches only a row whose id is 0.
        return "UPDATE OR REPLACE `notification_channel_table` SET `channel_id` = ?,`fk_alarm_notification_id` = ?,`importance` = ?,`show_badge` = ?,`name` = ?,`description` = ? WHERE `channel_id` = ?";
      }

      @Override
      public void i(final h1.k_2 statement, final NotificationChannel2 entity) {
        statement.q0(1, (long) entity.getChannelId());
        statement.q0(2, (long) entity.getFkAlarmNotificationId());
        statement.q0(3, (long) entity.getImportance());
        final int _tmp = entity.getShowBadge() ? 1 : 0;
        statement.q0(4, (long) _tmp);
        if (entity.getName() == null) {
          statement.M(5);
        } else {
          statement.z(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.M(6);
        } else {
          statement.z(6, entity.getDescription());
        }
        // Position 7 is the WHERE key.
        statement.q0(7, (long) entity.getChannelId());
      }
    };
    this.__preparedStmtOfDeleteById = new g0_2(__db) {
      @Override
      public String e() {
        // The comparison is on the alarm foreign key: with 5 as the argument, the channels of
        // alarm 5 are removed.
        final String _query = "DELETE From notification_channel_table WHERE fk_alarm_notification_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NotificationChannel2 data, final kotlin.coroutines.Continuation<? super Long> continuation) {
    return d1.f_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.e();
        try {
          // The long from k(data) becomes the result. The call sits between e() and D(), so a
          // throw skips D() and only i() runs.
          final long _result = __insertionAdapterOfNotificationChannel.k(data);
          __db.D();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final NotificationChannel2 data, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.e();
        try {
          // The adapter's return value is dropped and kotlin.Unit is returned.
          __updateAdapterOfNotificationChannel.j(data);
          __db.D();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final NotificationChannel2 data, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.e();
        try {
          __deletionAdapterOfNotificationChannel.j(data);
          __db.D();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final int id, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // The statement is taken with b() and bound with the alarm id before e(). The finally
        // calls __db.i() and then returns the statement with h(_stmt), even if H() throws.
        final h1.k_2 _stmt = __preparedStmtOfDeleteById.b();
        int _argIndex = 1;
        _stmt.q0(_argIndex, (long) id);
        __db.e();
        try {
          _stmt.H();
          __db.D();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.i();
          __preparedStmtOfDeleteById.h(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the shared immutable empty list from Collections as a raw List.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }
}
