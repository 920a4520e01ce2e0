/*
 * Groups the data for one book's detail view: the book itself, its authors, an introduction object
 * and related books. The two list getters create an empty list on first use and keep it. getBook
 * and getBookDetail return their fields unchanged, so callers must handle null from those two.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class ShopBookDetailInfo {

    ShopBookInfo book;

    ArrayList<BookShopAuthorInfo> author;

    BookShopIntroduceInfo bookDetail;

    ArrayList<ShopBookInfo> subjectBook;

    public ArrayList<ShopBookInfo> getSubjectBook() {
        if (subjectBook == null) {
            subjectBook = new ArrayList<>();
        }
        return subjectBook;
    }

    public void setSubjectBook(ArrayList<ShopBookInfo> subjectBook) {
        this.subjectBook = subjectBook;
    }

    public ArrayList<BookShopAuthorInfo> getAuthor() {
        if (author == null) {
            author = new ArrayList<>();
        }
        return author;
    }

    public void setAuthor(ArrayList<BookShopAuthorInfo> author) {
        this.author = author;
    }

    public ShopBookInfo getBook() {
        return book;
    }

    public void setBook(ShopBookInfo book) {
        this.book = book;
    }

    public BookShopIntroduceInfo getBookDetail() {
        return bookDetail;
    }

    public void setBookDetail(BookShopIntroduceInfo bookDetail) {
        this.bookDetail = bookDetail;
    }
}
