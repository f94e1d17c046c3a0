/*
 * Gives typed access to the views of the pop_up_detail_hantaran_obat layout, whose root is a
 * ScrollView. The layout holds one TableLayout, six TableRows and twelve TextViews. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks the root's type first and
 * then runs nineteen id lookups in a fixed order. Only when every lookup succeeds does it call the
 * private constructor, so a built instance never has a null field. Otherwise it throws, naming the
 * first id that was not found.
 */
package com.fentabex.sim.rsmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentabex.sim.rsmsapp.R;

public final class PopUpDetailHantaranObatBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same ScrollView as customDialogLayoutDesignUserInput, because
   * bind passes the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView customDialogLayoutDesignUserInput;

  @NonNull
  public final TableLayout tableLayoutDatahantaran;

  @NonNull
  public final TableRow tableRowMetodePembayaran;

  @NonNull
  public final TableRow tableRowNamaPenjamin;

  @NonNull
  public final TableRow tableRowNomorRegistrasi;

  @NonNull
  public final TableRow tableRowNoresi;

  @NonNull
  public final TableRow tableRowTotalBayar;

  @NonNull
  public final TableRow tableRowVirtualAccount;

  @NonNull
  public final TextView textViewJudulPopup;

  @NonNull
  public final TextView textViewKlinik;

  @NonNull
  public final TextView textViewKonfirmasiTempatpemeriksaan;

  @NonNull
  public final TextView textViewMetodePembayaran;

  @NonNull
  public final TextView textViewNamaPenjamin;

  @NonNull
  public final TextView textViewNamapasien;

  @NonNull
  public final TextView textViewNomorRegistrasi;

  @NonNull
  public final TextView textViewNoresi;

  @NonNull
  public final TextView textViewStatusProgres;

  @NonNull
  public final TextView textViewTglperiksa;

  @NonNull
  public final TextView textViewTotalBayar;

  @NonNull
  public final TextView textViewVirtualAccount;

  /**
   * All twenty-one arguments are positional, and many share the type TextView or TableRow.
   * Swapping two of them in bind would still compile, but it would wire the wrong view into a
   * field.
   */
  private PopUpDetailHantaranObatBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView customDialogLayoutDesignUserInput,
      @NonNull TableLayout tableLayoutDatahantaran, @NonNull TableRow tableRowMetodePembayaran,
      @NonNull TableRow tableRowNamaPenjamin, @NonNull TableRow tableRowNomorRegistrasi,
      @NonNull TableRow tableRowNoresi, @NonNull TableRow tableRowTotalBayar,
      @NonNull TableRow tableRowVirtualAccount, @NonNull TextView textViewJudulPopup,
      @NonNull TextView textViewKlinik, @NonNull TextView textViewKonfirmasiTempatpemeriksaan,
      @NonNull TextView textViewMetodePembayaran, @NonNull TextView textViewNamaPenjamin,
      @NonNull TextView textViewNamapasien, @NonNull TextView textViewNomorRegistrasi,
      @NonNull TextView textViewNoresi, @NonNull TextView textViewStatusProgres,
      @NonNull TextView textViewTglperiksa, @NonNull TextView textViewTotalBayar,
      @NonNull TextView textViewVirtualAccount) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.tableLayoutDatahantaran = tableLayoutDatahantaran;
    this.tableRowMetodePembayaran = tableRowMetodePembayaran;
    this.tableRowNamaPenjamin = tableRowNamaPenjamin;
    this.tableRowNomorRegistrasi = tableRowNomorRegistrasi;
    this.tableRowNoresi = tableRowNoresi;
    this.tableRowTotalBayar = tableRowTotalBayar;
    this.tableRowVirtualAccount = tableRowVirtualAccount;
    this.textViewJudulPopup = textViewJudulPopup;
    this.textViewKlinik = textViewKlinik;
    this.textViewKonfirmasiTempatpemeriksaan = textViewKonfirmasiTempatpemeriksaan;
    this.textViewMetodePembayaran = textViewMetodePembayaran;
    this.textViewNamaPenjamin = textViewNamaPenjamin;
    this.textViewNamapasien = textViewNamapasien;
    this.textViewNomorRegistrasi = textViewNomorRegistrasi;
    this.textViewNoresi = textViewNoresi;
    this.textViewStatusProgres = textViewStatusProgres;
    this.textViewTglperiksa = textViewTglperiksa;
    this.textViewTotalBayar = textViewTotalBayar;
    this.textViewVirtualAccount = textViewVirtualAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpDetailHantaranObatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is attached to nothing, and
    // any layout_ attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpDetailHantaranObatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ScrollView root and not parent, which
    // bind could not cast. parent is passed only so the root gets layout params from it. Attaching
    // happens through addView, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_detail_hantaran_obat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpDetailHantaranObatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ScrollView fails here with
      // ClassCastException, before any missing id could be reported.
      ScrollView customDialogLayoutDesignUserInput = (ScrollView) rootView;

      // From here on, each lookup sets id before it searches, so when a break happens id names the
      // view that was not found.
      id = R.id.table_layout_datahantaran;
      TableLayout tableLayoutDatahantaran = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutDatahantaran == null) {
        break missingId;
      }

      // Each of the six TableRows has a TextView field with a matching name. Each of the two is
      // found by its own id, though, so renaming one in the layout does not rename the other, and
      // both must stay present.
      id = R.id.table_row_metode_pembayaran;
      TableRow tableRowMetodePembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tableRowMetodePembayaran == null) {
        break missingId;
      }

      id = R.id.table_row_nama_penjamin;
      TableRow tableRowNamaPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (tableRowNamaPenjamin == null) {
        break missingId;
      }

      id = R.id.table_row_nomor_registrasi;
      TableRow tableRowNomorRegistrasi = ViewBindings.findChildViewById(rootView, id);
      if (tableRowNomorRegistrasi == null) {
        break missingId;
      }

      id = R.id.table_row_noresi;
      TableRow tableRowNoresi = ViewBindings.findChildViewById(rootView, id);
      if (tableRowNoresi == null) {
        break missingId;
      }

      id = R.id.table_row_total_bayar;
      TableRow tableRowTotalBayar = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTotalBayar == null) {
        break missingId;
      }

      id = R.id.table_row_virtual_account;
      TableRow tableRowVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tableRowVirtualAccount == null) {
        break missingId;
      }

      // The id text_view_judul_popup is also looked up by the other pop-up bindings, so its name
      // must stay the same in every one of those layouts.
      id = R.id.text_view_judul_popup;
      TextView textViewJudulPopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewJudulPopup == null) {
        break missingId;
      }

      id = R.id.text_view_klinik;
      TextView textViewKlinik = ViewBindings.findChildViewById(rootView, id);
      if (textViewKlinik == null) {
        break missingId;
      }

      id = R.id.text_view_konfirmasi_tempatpemeriksaan;
      TextView textViewKonfirmasiTempatpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (textViewKonfirmasiTempatpemeriksaan == null) {
        break missingId;
      }

      id = R.id.text_view_metode_pembayaran;
      TextView textViewMetodePembayaran = ViewBindings.findChildViewById(rootView, id);
      if (textViewMetodePembayaran == null) {
        break missingId;
      }

      id = R.id.text_view_nama_penjamin;
      TextView textViewNamaPenjamin = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamaPenjamin == null) {
        break missingId;
      }

      id = R.id.text_view_namapasien;
      TextView textViewNamapasien = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamapasien == null) {
        break missingId;
      }

      id = R.id.text_view_nomor_registrasi;
      TextView textViewNomorRegistrasi = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomorRegistrasi == null) {
        break missingId;
      }

      id = R.id.text_view_noresi;
      TextView textViewNoresi = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoresi == null) {
        break missingId;
      }

      id = R.id.text_view_status_progres;
      TextView textViewStatusProgres = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusProgres == null) {
        break missingId;
      }

      id = R.id.text_view_tglperiksa;
      TextView textViewTglperiksa = ViewBindings.findChildViewById(rootView, id);
      if (textViewTglperiksa == null) {
        break missingId;
      }

      id = R.id.text_view_total_bayar;
      TextView textViewTotalBayar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalBayar == null) {
        break missingId;
      }

      id = R.id.text_view_virtual_account;
      TextView textViewVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewVirtualAccount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as customDialogLayoutDesignUserInput.
      // The remaining arguments must follow the constructor's parameter order exactly.
      return new PopUpDetailHantaranObatBinding((ScrollView) rootView,
          customDialogLayoutDesignUserInput, tableLayoutDatahantaran, tableRowMetodePembayaran,
          tableRowNamaPenjamin, tableRowNomorRegistrasi, tableRowNoresi, tableRowTotalBayar,
          tableRowVirtualAccount, textViewJudulPopup, textViewKlinik,
          textViewKonfirmasiTempatpemeriksaan, textViewMetodePembayaran, textViewNamaPenjamin,
          textViewNamapasien, textViewNomorRegistrasi, textViewNoresi, textViewStatusProgres,
          textViewTglperiksa, textViewTotalBayar, textViewVirtualAccount);
    }
    // Only the first missing view is reported. For example, if every lookup before
    // text_view_klinik succeeds and text_view_klinik is absent, the message names
    // text_view_klinik, and the seven TextViews after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
