/*
 * Stores alarm rows in alarm_notification_table and reads them back with their related channel and
 * notification rows. Writes go through three statement adapters and one prepared delete, each run
 * inside a callable handed to d1.f_2.c with the caller's continuation. getById and getAll run one
 * query over the alarm table, then collect the alarm ids as keys of two maps. The two fetch
 * helpers fill those maps from notification_channel_table and notification_table by
 * fk_alarm_notification_id, and each alarm is then combined with what was fetched for its id into
 * an AlarmWithDetails. Every operation calls __db.e() before its work, __db.D() only once that
 * work has returned, and __db.i() in a finally.
 */
package app.alarm.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import d1.a0_2;
import d1.g0_2;
import d1.j_2;
import d1.k_2;
import d1.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p.e_2;
import xb.AlarmNotification;
import xb.Notification2;
import xb.NotificationChannel2;
import zb.AlarmWithDetails;

public final class AlarmNotificationDaoImpl extends AlarmNotificationDao {
  /**
   * Handed to every adapter, to the prepared delete and to each d1.f_2 call, so all statements in
   * this class go to this one instance.
   */
  private final w_2 __db;

  /**
   * Used only by insert; it binds all seven columns in the order of its column list.
   */
  private final k_2<AlarmNotification> __insertionAdapterOfAlarmNotification;

  /**
   * Used only by delete; it binds nothing but the alarm id, so the other fields of the passed
   * alarm do not affect which row goes.
   */
  private final j_2<AlarmNotification> __deletionAdapterOfAlarmNotification;

  /**
   * Used only by update; it binds the seven columns plus the id again for the WHERE clause.
   */
  private final j_2<AlarmNotification> __updateAdapterOfAlarmNotification;

  /**
   * Used only by deleteById, which gets a statement from it with b() before each run and hands it
   * back with h() afterwards.
   */
  private final g0_2 __preparedStmtOfDeleteById;

  public AlarmNotificationDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmNotification = new k_2<AlarmNotification>(__db) {
      @Override
      public String e() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a uniqueness
        // constraint replaces that row instead of failing. Unlike the channel insert there is no
        // nullif here, so an alarm id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `alarm_notification_table` (`alarm_notification_id`,`hour`,`min`,`alarm_date`,`week_days`,`isActive`,`info_pairs`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void i(final h1.k_2 statement, final AlarmNotification entity) {
        // Placeholder numbers follow the column list: 1 id, 2 hour, 3 min, 4 alarm_date, 5
        // week_days, 6 isActive, 7 info_pairs. Int fields are widened to long before binding.
        statement.q0(1, (long) entity.getAlarmNotificationId());
        statement.q0(2, (long) entity.getHour());
        statement.q0(3, (long) entity.getMin());
        statement.q0(4, (long) entity.getAlarmDate());
        // A nullable string takes the M branch when null and the z branch otherwise, always at the
        // same position, so every placeholder gets a value either way.
        if (entity.getWeekDays() == null) {
          statement.M(5);
        } else {
          statement.z(5, entity.getWeekDays());
        }
        // The boolean is stored as 1 or 0. The reads turn any nonzero value back into true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.q0(6, (long) _tmp);
        if (entity.getInfoPairs() == null) {
          statement.M(7);
        } else {
          statement.z(7, entity.getInfoPairs());
        }
      }
    };
    this.__deletionAdapterOfAlarmNotification = new j_2<AlarmNotification>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `alarm_notification_table` WHERE `alarm_notification_id` = ?";
      }

      @Override
      public void i(final h1.k_2 statement, final AlarmNotification entity) {
        statement.q0(1, (long) entity.getAlarmNotificationId());
      }
    };
    this.__updateAdapterOfAlarmNotification = new j_2<AlarmNotification>(__db) {
      @Override
      public String e() {
        // Both the new id and the matching id come from the same getter. The id column is
        // therefore rewritten with its own value, and the row is found by the alarm's current id.
        // An alarm whose id is not in the table changes no row.
        return "UPDATE OR REPLACE `alarm_notification_table` SET `alarm_notification_id` = ?,`hour` = ?,`min` = ?,`alarm_date` = ?,`week_days` = ?,`isActive` = ?,`info_pairs` = ? WHERE `alarm_notification_id` = ?";
      }

      @Override
      public void i(final h1.k_2 statement, final AlarmNotification entity) {
        // Positions 1 to 7 match the SET list in order, the same layout the insert adapter uses.
        statement.q0(1, (long) entity.getAlarmNotificationId());
        statement.q0(2, (long) entity.getHour());
        statement.q0(3, (long) entity.getMin());
        statement.q0(4, (long) entity.getAlarmDate());
        if (entity.getWeekDays() == null) {
          statement.M(5);
        } else {
          statement.z(5, entity.getWeekDays());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.q0(6, (long) _tmp);
        if (entity.getInfoPairs() == null) {
          statement.M(7);
        } else {
          statement.z(7, entity.getInfoPairs());
        }
        // Position 8 is the WHERE key, bound from the same id as position 1.
        statement.q0(8, (long) entity.getAlarmNotificationId());
      }
    };
    this.__preparedStmtOfDeleteById = new g0_2(__db) {
      @Override
      public String e() {
        // With 10 as the argument, alarm 10 goes and every other alarm stays.
        final String _query = "DELETE From alarm_notification_table WHERE alarm_notification_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AlarmNotification data, final kotlin.coroutines.Continuation<? super Long> continuation) {
    // The long returned by the adapter's k(data) is boxed and becomes the result delivered through
    // the continuation.
    return d1.f_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The adapter call sits between e() and D(). If it throws, D() is skipped and only the
        // finally's i() runs.
        __db.e();
        try {
          final long _result = __insertionAdapterOfAlarmNotification.k(data);
          __db.D();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AlarmNotification data, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Same shape as insert, but the adapter call is j(data), its return value is dropped and
    // kotlin.Unit is the result.
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.e();
        try {
          __updateAdapterOfAlarmNotification.j(data);
          __db.D();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AlarmNotification data, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Same shape as update. Only the entity's id reaches the statement.
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.e();
        try {
          __deletionAdapterOfAlarmNotification.j(data);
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
    // The statement is taken with b() and bound before e() is called. The finally calls __db.i()
    // first and then returns the statement with h(_stmt), so the statement goes back even when H()
    // throws. The WHERE clause compares for equality.
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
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

  @Override
  public Object getById(final int id,
      final kotlin.coroutines.Continuation<? super List<AlarmWithDetails>> continuation) {
    // The statement is built and bound with the id as soon as getById is called; the callable only
    // runs it.
    final String _sql = "SELECT * From alarm_notification_table WHERE alarm_notification_id = ?";
    // The 1 is the number of placeholders in the SQL and must match the single binding below.
    final a0_2 _statement = a0_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.q0(_argIndex, (long) id);
    // This cancellation signal is passed to f1.b_2.a's caller d1.f_2.b together with the callable.
    final CancellationSignal _cancellationSignal = f1.b_2.a();
    return d1.f_2.b(__db, true, _cancellationSignal, new Callable<List<AlarmWithDetails>>() {
      @Override
      public List<AlarmWithDetails> call() {
        __db.e();
        try {
          // The cursor is opened inside e(), so the alarm query and both relation queries run
          // within the same e()/i() bracket.
          final Cursor _cursor = f1.b_2.c(__db, _statement, true, null);
          try {
            // Columns are located by name because the query selects *, so no fixed column order is
            // assumed here.
            final int _cursorIndexOfAlarmNotificationId = f1.a_2.e(_cursor, "alarm_notification_id");
            final int _cursorIndexOfHour = f1.a_2.e(_cursor, "hour");
            final int _cursorIndexOfMin = f1.a_2.e(_cursor, "min");
            final int _cursorIndexOfAlarmDate = f1.a_2.e(_cursor, "alarm_date");
            final int _cursorIndexOfWeekDays = f1.a_2.e(_cursor, "week_days");
            final int _cursorIndexOfIsActive = f1.a_2.e(_cursor, "isActive");
            final int _cursorIndexOfInfoPairs = f1.a_2.e(_cursor, "info_pairs");
            // Both maps are keyed by alarm id. The first pass below puts one null entry per
            // returned alarm into each.
            final e_2<NotificationChannel2> _collectionNotificationChannel = new e_2<NotificationChannel2>();
            final e_2<Notification2> _collectionNotification = new e_2<Notification2>();
            // First pass: only the id column is read, once for each map.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              _collectionNotificationChannel.o(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              _collectionNotification.o(_tmpKey_1, null);
            }
            // Rewinds to before the first row. Without this, the second moveToNext loop would
            // start past the end and add nothing.
            _cursor.moveToPosition(-1);
            // Each related table is queried by a batch of keys, not once per alarm. Three alarms
            // with ids 1, 2 and 3 give one IN query per table with three placeholders.
            __fetchRelationshipnotificationChannelTableAsNotificationChannel(_collectionNotificationChannel);
            __fetchRelationshipnotificationTableAsNotification(_collectionNotification);
            // Sized to the row count, since the second pass adds exactly one item per row.
            final List<AlarmWithDetails> _result = new ArrayList<AlarmWithDetails>(_cursor.getCount());
            // Second pass: each row becomes one AlarmNotification plus the two related values
            // stored under its id.
            while (_cursor.moveToNext()) {
              final AlarmWithDetails _item;
              final AlarmNotification _tmpAlarm;
              final int _tmpAlarmNotificationId;
              _tmpAlarmNotificationId = _cursor.getInt(_cursorIndexOfAlarmNotificationId);
              final int _tmpHour;
              _tmpHour = _cursor.getInt(_cursorIndexOfHour);
              final int _tmpMin;
              _tmpMin = _cursor.getInt(_cursorIndexOfMin);
              final long _tmpAlarmDate;
              _tmpAlarmDate = _cursor.getLong(_cursorIndexOfAlarmDate);
              final String _tmpWeekDays;
              if (_cursor.isNull(_cursorIndexOfWeekDays)) {
                _tmpWeekDays = null;
              } else {
                _tmpWeekDays = _cursor.getString(_cursorIndexOfWeekDays);
              }
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              // A stored 0 reads as false; any other value, for example 2, reads as true.
              _tmpIsActive = _tmp != 0;
              final String _tmpInfoPairs;
              if (_cursor.isNull(_cursorIndexOfInfoPairs)) {
                _tmpInfoPairs = null;
              } else {
                _tmpInfoPairs = _cursor.getString(_cursorIndexOfInfoPairs);
              }
              _tmpAlarm = new AlarmNotification(_tmpAlarmNotificationId,_tmpHour,_tmpMin,_tmpAlarmDate,_tmpWeekDays,_tmpIsActive,_tmpInfoPairs);
              final NotificationChannel2 _tmpNotificationChannel;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              // The lookup uses the same id column that filled the maps, so each alarm is paired
              // with what was fetched for its own id.
              _tmpNotificationChannel = _collectionNotificationChannel.g(_tmpKey_2);
              final Notification2 _tmpNotification;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              _tmpNotification = _collectionNotification.g(_tmpKey_3);
              _item = new AlarmWithDetails(_tmpAlarm,_tmpNotificationChannel,_tmpNotification);
              _result.add(_item);
            }
            // D() is reached only after every row has been turned into an item.
            __db.D();
            return _result;
          } finally {
            // The cursor is closed and the statement released with r() before the outer finally
            // calls __db.i().
            _cursor.close();
            _statement.r();
          }
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final kotlin.coroutines.Continuation<? super List<AlarmWithDetails>> continuation) {
    // Same two-pass read as getById, over every row.
    final String _sql = "SELECT * From alarm_notification_table";
    // Zero placeholders, so nothing is bound. With an empty table the second pass adds nothing and
    // the result is an empty list.
    final a0_2 _statement = a0_2.h(_sql, 0);
    final CancellationSignal _cancellationSignal = f1.b_2.a();
    return d1.f_2.b(__db, true, _cancellationSignal, new Callable<List<AlarmWithDetails>>() {
      @Override
      public List<AlarmWithDetails> call() {
        __db.e();
        try {
          final Cursor _cursor = f1.b_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAlarmNotificationId = f1.a_2.e(_cursor, "alarm_notification_id");
            final int _cursorIndexOfHour = f1.a_2.e(_cursor, "hour");
            final int _cursorIndexOfMin = f1.a_2.e(_cursor, "min");
            final int _cursorIndexOfAlarmDate = f1.a_2.e(_cursor, "alarm_date");
            final int _cursorIndexOfWeekDays = f1.a_2.e(_cursor, "week_days");
            final int _cursorIndexOfIsActive = f1.a_2.e(_cursor, "isActive");
            final int _cursorIndexOfInfoPairs = f1.a_2.e(_cursor, "info_pairs");
            final e_2<NotificationChannel2> _collectionNotificationChannel = new e_2<NotificationChannel2>();
            final e_2<Notification2> _collectionNotification = new e_2<Notification2>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              _collectionNotificationChannel.o(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              _collectionNotification.o(_tmpKey_1, null);
            }
            // The rewind is needed here for the same reason as in getById.
            _cursor.moveToPosition(-1);
            __fetchRelationshipnotificationChannelTableAsNotificationChannel(_collectionNotificationChannel);
            __fetchRelationshipnotificationTableAsNotification(_collectionNotification);
            final List<AlarmWithDetails> _result = new ArrayList<AlarmWithDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AlarmWithDetails _item;
              final AlarmNotification _tmpAlarm;
              final int _tmpAlarmNotificationId;
              _tmpAlarmNotificationId = _cursor.getInt(_cursorIndexOfAlarmNotificationId);
              final int _tmpHour;
              _tmpHour = _cursor.getInt(_cursorIndexOfHour);
              final int _tmpMin;
              _tmpMin = _cursor.getInt(_cursorIndexOfMin);
              final long _tmpAlarmDate;
              _tmpAlarmDate = _cursor.getLong(_cursorIndexOfAlarmDate);
              final String _tmpWeekDays;
              if (_cursor.isNull(_cursorIndexOfWeekDays)) {
                _tmpWeekDays = null;
              } else {
                _tmpWeekDays = _cursor.getString(_cursorIndexOfWeekDays);
              }
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final String _tmpInfoPairs;
              if (_cursor.isNull(_cursorIndexOfInfoPairs)) {
                _tmpInfoPairs = null;
              } else {
                _tmpInfoPairs = _cursor.getString(_cursorIndexOfInfoPairs);
              }
              _tmpAlarm = new AlarmNotification(_tmpAlarmNotificationId,_tmpHour,_tmpMin,_tmpAlarmDate,_tmpWeekDays,_tmpIsActive,_tmpInfoPairs);
              final NotificationChannel2 _tmpNotificationChannel;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              _tmpNotificationChannel = _collectionNotificationChannel.g(_tmpKey_2);
              final Notification2 _tmpNotification;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfAlarmNotificationId);
              _tmpNotification = _collectionNotification.g(_tmpKey_3);
              _item = new AlarmWithDetails(_tmpAlarm,_tmpNotificationChannel,_tmpNotification);
              _result.add(_item);
            }
            // D() is reached only after the whole list is built.
            __db.D();
            return _result;
          } finally {
            _cursor.close();
            _statement.r();
          }
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  /**
   * Fills _map with notification_channel_table rows whose fk_alarm_notification_id is one of the
   * map's keys. Each built channel is stored with _map.o under the key read from that row. A key
   * with no matching row is left as the caller set it.
   */
  private void __fetchRelationshipnotificationChannelTableAsNotificationChannel(
      final e_2<NotificationChannel2> _map) {
    // When _map.l() holds, the method returns before building any SQL.
    if (_map.l()) {
      return;
    }
    // Large key sets are queried in chunks of 999 bound variables
    if (_map.t() > 999) {
      // Keys are copied by position into chunks of at most 999. For 2500 keys, the loop flushes
      // chunks of 999 and 999, and the tail block handles the remaining 502.
      e_2<NotificationChannel2> _tmpInnerMap = new e_2<NotificationChannel2>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.t();
      while (_mapIndex < _limit) {
        _tmpInnerMap.o(_map.m(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk goes back through this same method. Since 999 is not above 999, that call
        // takes the single-query path below.
        if (_tmpIndex == 999) {
          __fetchRelationshipnotificationChannelTableAsNotificationChannel(_tmpInnerMap);
          // The chunk's results are passed to _map.p before a new empty chunk is started.
          _map.p(_tmpInnerMap);
          _tmpInnerMap = new e_2<NotificationChannel2>(999);
          _tmpIndex = 0;
        }
      }
      // With an exact multiple of 999, such as 1998 keys, the tail count is 0 and no extra query
      // is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshipnotificationChannelTableAsNotificationChannel(_tmpInnerMap);
        _map.p(_tmpInnerMap);
      }
      // Returning here keeps the single-query path from running over the full key set.
      return;
    }
    final StringBuilder _stringBuilder = f1.d_2.b();
    _stringBuilder.append("SELECT `channel_id`,`fk_alarm_notification_id`,`importance`,`show_badge`,`name`,`description` FROM `notification_channel_table` WHERE `fk_alarm_notification_id` IN (");
    final int _inputSize = _map.t();
    // _inputSize sets the length of the IN list, the argument count of the statement and the
    // number of bindings. All three must stay equal.
    f1.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final a0_2 _stmt = a0_2.h(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at position 1, one placeholder per key.
    for (int i = 0; i < _map.t(); i++) {
      final long _item = _map.m(i);
      _stmt.q0(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = f1.b_2.c(__db, _stmt, false, null);
    try {
      // If this lookup yields -1, nothing is read from the cursor and the map keeps its values.
      final int _itemKeyIndex = f1.a_2.d(_cursor, "fk_alarm_notification_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the order of the SELECT list above. Reordering that list
      // without changing them would read the wrong columns.
      final int _cursorIndexOfChannelId = 0;
      final int _cursorIndexOfFkAlarmNotificationId = 1;
      final int _cursorIndexOfImportance = 2;
      final int _cursorIndexOfShowBadge = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfDescription = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is built only when _map.e holds for its key. If two channels share one alarm id,
        // both are passed to _map.o under that key in turn.
        if (_map.e(_tmpKey)) {
          final NotificationChannel2 _item_1;
          final int _tmpChannelId;
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
          final int _tmpFkAlarmNotificationId;
          _tmpFkAlarmNotificationId = _cursor.getInt(_cursorIndexOfFkAlarmNotificationId);
          final int _tmpImportance;
          _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
          final boolean _tmpShowBadge;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShowBadge);
          // Nonzero means true, as for the alarm's isActive.
          _tmpShowBadge = _tmp != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1 = new NotificationChannel2(_tmpChannelId,_tmpFkAlarmNotificationId,_tmpImportance,_tmpShowBadge,_tmpName,_tmpDescription);
          _map.o(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunking and single-query logic as the channel helper, applied to notification_table with
   * nine selected columns.
   */
  private void __fetchRelationshipnotificationTableAsNotification(
      final e_2<Notification2> _map) {
    if (_map.l()) {
      return;
    }
    // Large key sets are queried in chunks of 999 bound variables
    if (_map.t() > 999) {
      e_2<Notification2> _tmpInnerMap = new e_2<Notification2>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.t();
      while (_mapIndex < _limit) {
        _tmpInnerMap.o(_map.m(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipnotificationTableAsNotification(_tmpInnerMap);
          _map.p(_tmpInnerMap);
          _tmpInnerMap = new e_2<Notification2>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipnotificationTableAsNotification(_tmpInnerMap);
        _map.p(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = f1.d_2.b();
    _stringBuilder.append("SELECT `full_screen_intent_id`,`fk_alarm_notification_id`,`small_icon`,`title`,`message`,`big_text`,`auto_cancel`,`first_button`,`second_button` FROM `notification_table` WHERE `fk_alarm_notification_id` IN (");
    final int _inputSize = _map.t();
    // The IN list length, the argument count and the bound keys all come from _inputSize, so they
    // stay equal.
    f1.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final a0_2 _stmt = a0_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.t(); i++) {
      final long _item = _map.m(i);
      _stmt.q0(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = f1.b_2.c(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = f1.a_2.d(_cursor, "fk_alarm_notification_id");
      // If this lookup yields -1, the method returns and the map keeps its values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 8 follow the SELECT list order: full_screen_intent_id through
      // second_button.
      final int _cursorIndexOfFullScreenIntentId = 0;
      final int _cursorIndexOfFkAlarmNotificationId = 1;
      final int _cursorIndexOfSmallIcon = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfMessage = 4;
      final int _cursorIndexOfBigText = 5;
      final int _cursorIndexOfAutoCancel = 6;
      final int _cursorIndexOfFirstButton = 7;
      final int _cursorIndexOfSecondButton = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key satisfies _map.e are turned into Notification2 objects and stored
        // back under that key.
        if (_map.e(_tmpKey)) {
          final Notification2 _item_1;
          final int _tmpFullScreenIntentId;
          _tmpFullScreenIntentId = _cursor.getInt(_cursorIndexOfFullScreenIntentId);
          final int _tmpFkAlarmNotificationId;
          _tmpFkAlarmNotificationId = _cursor.getInt(_cursorIndexOfFkAlarmNotificationId);
          final int _tmpSmallIcon;
          _tmpSmallIcon = _cursor.getInt(_cursorIndexOfSmallIcon);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpBigText;
          if (_cursor.isNull(_cursorIndexOfBigText)) {
            _tmpBigText = null;
          } else {
            _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
          }
          final boolean _tmpAutoCancel;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAutoCancel);
          // A stored 0 is false and any other value is true.
          _tmpAutoCancel = _tmp != 0;
          final String _tmpFirstButton;
          if (_cursor.isNull(_cursorIndexOfFirstButton)) {
            _tmpFirstButton = null;
          } else {
            _tmpFirstButton = _cursor.getString(_cursorIndexOfFirstButton);
          }
          final String _tmpSecondButton;
          if (_cursor.isNull(_cursorIndexOfSecondButton)) {
            _tmpSecondButton = null;
          } else {
            _tmpSecondButton = _cursor.getString(_cursorIndexOfSecondButton);
          }
          _item_1 = new Notification2(_tmpFullScreenIntentId,_tmpFkAlarmNotificationId,_tmpSmallIcon,_tmpTitle,_tmpMessage,_tmpBigText,_tmpAutoCancel,_tmpFirstButton,_tmpSecondButton);
          _map.o(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the shared immutable empty list from Collections, typed as a raw List.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }
}
